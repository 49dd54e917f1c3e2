/*
 * Lays one of twenty overlay drawables over a user photo and saves the combined frame as an image;
 * subclasses choose the screen that receives the result. onCreate puts the photo from the
 * launching intent into a ZoomInZoomOut holder inside framePreview and shows the first overlay.
 * Next, previous and flip replace the overlay bitmap. Camera and gallery ask for confirmation,
 * then start another activity, and onActivityResult rebuilds the holder from the returned image.
 * Saving runs ThreadSave, which takes a snapshot of frame_suit on the UI thread, writes it as PNG
 * on a worker thread and hands the path to EditSaved, which opens the getTextSmiley activity.
 */
package com.fendazo.latest;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.fendazo.latest.folders.BitmapPathUtills;
import com.fendazo.latest.folders.GetTempFilePath;
import com.fendazo.latest.folders.ZoomInZoomOut;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public abstract class SuitMakerActvity extends  BaseMentActivity {

    /**
     * Overlay drawables in display order. The stepping methods wrap at both ends using
     * suits.length, so entries can be added or removed without changing them.
     */
    private static int[] suits = {

            R.drawable.ssc1, R.drawable.ssc2,
            R.drawable.ssc3, R.drawable.ssc4, R.drawable.ssc5, R.drawable.ssc6,
            R.drawable.ssc7, R.drawable.ssc8,R.drawable.ssc9, R.drawable.ssc10,
            R.drawable.ssc11,R.drawable.ssc12,R.drawable.ssc13,R.drawable.ssc14,
            R.drawable.ssc15,R.drawable.ssc16,R.drawable.ssc17,R.drawable.ssc18,
            R.drawable.ssc19,R.drawable.ssc20
    };

    private FrameLayout framePreview;
    private ImageView overlayPic;
    private ZoomInZoomOut holder;
    /**
     * Absolute path of the file the camera app was asked to write into. It is set only when a
     * capture starts, and onActivityResult accepts a camera result only while it is non-null.
     */
    private String tempFilePath;
    /**
     * Fixed size used only to centre the loaded photo, not the view's measured size. For example,
     * a 300x500 bitmap gets the offset (50, 150).
     */
    private int mWidth = 400;
    private int mHeight = 800;
    /**
     * Request codes that tell the two startActivityForResult calls apart in onActivityResult.
     * EditSaved uses 0, which matches neither.
     */
    public final int GET_PHOTO_FROM_GALLERY = 1;
    public final int GET_PHOTO_FROM_CAMERA = 11;
    /**
     * The overlay bitmap currently shown. Flip acts on it, and a step to another suit decodes a
     * fresh one, so any flip is lost.
     */
    Bitmap bitmap;
    /**
     * Position in suits, kept between 0 and suits.length - 1 by SetNextSuit and SetPreviousSuit.
     */
    int index = 0;


    /**
     * Activity class that EditSaved starts with the saved image's URI as its data.
     */
    protected abstract Class<?> getTextSmiley();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_suit_maker);

        ShowBasicAdd();
        framePreview = findViewById(R.id.suit_preview);
        overlayPic = findViewById(R.id.suit_image_view);

        // May be null, in which case no photo holder is created and only the overlay is shown.
        Uri uri = getIntent().getData(); // uri to get image

        // Runs after both findViewById calls because it adds a view to framePreview and links
        // overlayPic to the holder.
        getUriSetHolder(uri);
        bitmap = BitmapFactory.decodeResource(getResources(),

                suits[index]);

        overlayPic.setImageBitmap(bitmap);

    }



    /**
     * Returns with nothing changed when uri is null or the image cannot be loaded, so holder keeps
     * its previous value, which is null after HolderReset. Otherwise it adds a new holder, links
     * the overlay, dims the overlay to half alpha and centres the photo.
     */
    private void getUriSetHolder(Uri uri) {
        Bitmap mainBitmap = null;
        if (uri != null) {
            mainBitmap = BitmapPathUtills.getinstance().loadScreenSizeImage(this, uri);
        }
        if (mainBitmap == null) {
            return;
        }

        holder = new ZoomInZoomOut(this);
        framePreview.addView(holder);
        holder.setFrameView(overlayPic);
        holder.setWaterMark(mainBitmap);
        ViewCompat.setAlpha(overlayPic, 0.5f);
        // Integer division, and a bitmap larger than 400x800 gives a negative offset: a width of
        // 600 gives x = -100.
        int x = (mWidth - mainBitmap.getWidth()) / 2;
        int y = (mHeight - mainBitmap.getHeight()) / 2;
        holder.updatePosition(x, y);

    }

    private void galleryImageOverride() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure?");
        builder.setMessage("Your creation will override");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent getGalleryImage = new Intent();
                    getGalleryImage.setType("image/*");
                    getGalleryImage.setAction(Intent.ACTION_PICK);
                    // The pick result comes back to onActivityResult under GET_PHOTO_FROM_GALLERY.
                    // Any exception while starting the chooser leaves the screen as it was.
                    startActivityForResult(Intent.createChooser(getGalleryImage, "Select Picture"), GET_PHOTO_FROM_GALLERY);
                } catch (Exception ex) {
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog alert = builder.create();
        // The dialog's window exists only after create(), so the animation style is set between
        // create and show.
        alert.getWindow().setWindowAnimations(R.style.DialogNoAnimation);
        alert.show();
    }

    private void cameraImageOverride() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure?");
        builder.setMessage("Your creation will override");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // The capture target file needs mounted external storage. Without it the user
                    // sees a toast and no camera is started.
                    String state = Environment.getExternalStorageState();
                    if (!state.equals(Environment.MEDIA_MOUNTED)) {
                        Toast.makeText(SuitMakerActvity.this, "No storage found", Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The path is stored before the camera starts so onActivityResult can read the
                    // image back. Its URI goes in EXTRA_OUTPUT, so the camera writes the picture
                    // to that file.
                    tempFilePath = GetTempFilePath.getTempSavedFile(SuitMakerActvity.this).getAbsolutePath();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            BitmapPathUtills
                                    .forFile(SuitMakerActvity.this.getApplicationContext(), new File(tempFilePath)));
                    startActivityForResult(intent, GET_PHOTO_FROM_CAMERA);
                } catch (Exception e) {
                    // Any failure while preparing the capture closes this activity.
                    finish();
                }
            }
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog alert = builder.create();
        alert.getWindow().setWindowAnimations(R.style.DialogNoAnimation);
        alert.show();
    }

    /**
     * Dispatches clicks by view id; clicks on any other view do nothing.
     */
    public void onClick(android.view.View v) {
        int i = v.getId();

        if (i == R.id.suitnextBtn) {
            SetNextSuit();
            mayBeShowBasicAdd();

        } else if (i == R.id.suitprevBtn) {
            SetPreviousSuit();
            mayBeShowBasicAdd();

        } else if (i == R.id.save_edited_suit) {
            EditSaved();
        } else if (i == R.id.camera_edited_suit) {
            cameraImageOverride();
        } else if (i == R.id.gallery_edited_suit) {
            galleryImageOverride();
        } else if (i == R.id.flip_edited_suit) {
            // Mirrors the current overlay, so a second flip restores the original orientation.
            bitmap = BitmapPathUtills.getinstance().orientetionOfBitmap(bitmap, ExifInterface.ORIENTATION_FLIP_HORIZONTAL);
            overlayPic.setImageBitmap(bitmap);
            mayBeShowBasicAdd();
        }
    }

    private void SetNextSuit() {
        // Steps forward with wraparound: with 20 suits, index 19 becomes 0.
        index = (++index) % suits.length;
        bitmap = BitmapFactory.decodeResource(getResources(), suits[index]);
        overlayPic.setImageBitmap(bitmap);
    }

    private void SetPreviousSuit() {
        // Adding suits.length before the modulo keeps the result non-negative: index 0 becomes -1
        // + 20 = 19.
        index = (--index + suits.length) % suits.length;
        bitmap = BitmapFactory.decodeResource(getResources(), suits[index]);
        overlayPic.setImageBitmap(bitmap);
    }

    /**
     * On success, scans the saved file into a URI, shows the path, starts the getTextSmiley
     * activity with that URI and request code 0, then makes the holder focusable.
     */
    private void EditSaved() {
        onSave(new ISaveListener() {
            @Override
            public void onSaveDone(String filePath) {
                if (filePath != null) {

                    Uri uri = BitmapPathUtills.scanFolder(SuitMakerActvity.this, filePath);
                    String format = String.format("Picture saved at %s", filePath);
                    Toast.makeText(SuitMakerActvity.this, format, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(SuitMakerActvity.this, getTextSmiley());
                    intent.setData(uri);
                    startActivityForResult(intent, 0);
                    if (holder != null) {
                        holder.setFocusable(true);
                    }
                }
            }
        });
    }

    /**
     * Most recent save worker; onSave uses it to ignore a save request while one is still running.
     */
    private ThreadSave thread;

    private void onSave(final SuitMakerActvity.ISaveListener listener) {
        if (thread != null && thread.isAlive()) {
            return;
        }
        final ProgressDialog mDialog = new ProgressDialog(SuitMakerActvity.this);
        mDialog.setMessage("Saving image Please wait...");
        mDialog.setCancelable(false);
        mDialog.setIndeterminate(true);
        // runOnUiThread runs the action at once when called on the UI thread, as it is from
        // onClick, so the dialog is up before the worker starts.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDialog.show();
            }
        });
        thread = new ThreadSave(listener, mDialog);
        thread.start();
    }

    private interface ISaveListener {
        void onSaveDone(String filePath);
    }

    /**
     * Worker that builds the file through getFilePath and reports back on the UI thread. Each save
     * creates a new instance.
     */
    private class ThreadSave extends Thread {
        private final ISaveListener listenerSave;
        private ProgressDialog pDialog;

        ThreadSave(SuitMakerActvity.ISaveListener listenerSave, final ProgressDialog mDialog) {
            this.listenerSave = listenerSave;
            this.pDialog = mDialog;
        }

        @Override
        public void run() {
            // Runs on the worker thread, which writes the snapshot that getFilePath takes on the UI
            // thread; the dialog dismissal and the listener are posted back to the UI thread.
            final String path = getFilePath();
            SuitMakerActvity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    // Cleared after dismissal so the finished worker no longer refers to the
                    // dialog.
                    pDialog = null;
                    // Receives null when no gallery file could be created or written; EditSaved
                    // then does nothing, so no toast or follow-up screen appears.
                    listenerSave.onSaveDone(path);
                }
            });
        }
    }

    /**
     * Blocks the calling thread until the UI thread has taken the snapshot, then writes it to the
     * file from getGalleryFile. Returns the absolute path, or null when the wait is interrupted,
     * the snapshot throws, no file is provided or the write fails.
     */
    public String getFilePath() {

        // The drawing cache belongs to the UI thread: it is built, copied and released there, and
        // only the copy is written on this thread.
        FutureTask<Bitmap> snapshot = new FutureTask<>(new Callable<Bitmap>() {
            @Override
            public Bitmap call() {
                View v1 = findViewById(R.id.frame_suit);
                v1.setDrawingCacheEnabled(true);
                v1.buildDrawingCache();
                Bitmap bitmap = v1.getDrawingCache();
                // The mutable copy is what gets written; the cache bitmap is not used after this.
                Bitmap thebitmap = bitmap.copy(bitmap.getConfig(), true);
                bitmap.recycle();
                v1.setDrawingCacheEnabled(false);
                return thebitmap;
            }
        });
        runOnUiThread(snapshot);
        Bitmap thebitmap;
        try {
            // ExecutionException wraps anything thrown inside call, for example when frame_suit is
            // not found.
            thebitmap = snapshot.get();
        } catch (InterruptedException | ExecutionException exc) {
            return null;
        }

        File fileSavePath = BitmapPathUtills.getGalleryFile(this);
        if (fileSavePath != null) {
            try {
                FileOutputStream ostream = new FileOutputStream(fileSavePath);
                // PNG is lossless, so the quality argument of 100 has no effect. A failed write
                // gives null, as no file does.
                boolean written = thebitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                ostream.flush();
                ostream.close();
                if (!written) {
                    fileSavePath = null;
                }
            } catch (IOException exc) {
                fileSavePath = null;
            }
        }
        // Recycled on every path after a successful snapshot, whether or not a file was written;
        // the caller gets only the path.
        thebitmap.recycle();
        return fileSavePath != null ? fileSavePath.getAbsolutePath() : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is only handled when a target file was set up in cameraImageOverride;
        // without tempFilePath there is no image to read back.
        if ((requestCode == GET_PHOTO_FROM_CAMERA) && (tempFilePath != null)) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                try {
                    // Builds the same kind of URI that was handed to the camera, so the image is
                    // read from the file the camera wrote.
                    Uri bmPath = BitmapPathUtills.forFile(
                            getApplicationContext(), new File(tempFilePath));
                    // The old holder is removed before the new image is loaded. If that load
                    // fails, the screen is left with no holder.
                    HolderReset();
                    getUriSetHolder(bmPath);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == GET_PHOTO_FROM_GALLERY) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                if (data != null && data.getData() != null) {
                    HolderReset();
                    getUriSetHolder(data.getData());
                }
            }
        }
        mayBeShowBasicAdd();
    }

    /**
     * Clears the photo from the holder, then removes every child of framePreview, including the
     * holder, and drops the reference. The overlay's half alpha is not restored.
     */
    private void HolderReset() {
        if (holder != null) {
            holder.setWaterMark(null);
        }
        framePreview.removeAllViews();
        holder = null;
    }

}
