package com.fendazo.latest.folders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * The photo layer beneath the suit: one finger drags the photo and two fingers pinch to zoom it,
 * so that the face can be lined up with the suit.
 */
public class ZoomInZoomOut extends View {

    private final ScaleGestureDetector scaleDetector;
    private Bitmap waterMark;
    private float positionX;
    private float positionY;
    /**
     * The photo is drawn with its top-left corner at positionX, positionY and scaled about that
     * corner.
     */
    private float scale = 1f;
    private float lastX;
    private float lastY;

    public ZoomInZoomOut(Context context) {
        super(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Zooms about the point between the fingers, which stays where it is.
                positionX = detector.getFocusX() - (detector.getFocusX() - positionX) * factor;
                positionY = detector.getFocusY() - (detector.getFocusY() - positionY) * factor;
                // Focus at 200, corner at 100, factor 2: the corner moves to 0, and the point
                // under the fingers stays at 200.
                scale *= factor;
                invalidate();
                return true;
            }
        });
    }

    /** The photo to draw; null clears it. */
    public void setWaterMark(Bitmap waterMark) {
        this.waterMark = waterMark;
        invalidate();
    }

    /** The suit overlay above this layer: the touches that land on it move the photo. */
    public void setFrameView(ImageView frameView) {
        // Replaces any touch listener the frame had; the coordinates are the frame's, not this
        // view's.
        frameView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onTouchEvent(event);
            }
        });
    }

    /** Puts the photo's top-left corner at x, y. */
    public void updatePosition(int x, int y) {
        positionX = x;
        positionY = y;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so that it can follow both pointers.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only one finger drags; with two, onScale moves the photo instead.
                if (event.getPointerCount() == 1) {
                    positionX += event.getX() - lastX;
                    positionY += event.getY() - lastY;
                    invalidate();
                }
                // Kept up to date during a pinch too, so a drag that follows does not jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            default:
                break;
        }
        // Returning true for ACTION_DOWN is what makes the later moves arrive.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (waterMark == null) {
            return;
        }
        // save and restore keep this translate and scale from reaching what is drawn after this
        // view.
        canvas.save();
        canvas.translate(positionX, positionY);
        canvas.scale(scale, scale);
        canvas.drawBitmap(waterMark, 0, 0, null);
        canvas.restore();
    }
}
