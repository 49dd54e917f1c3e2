/*
 * Runs the suit maker screen through its user-visible jobs, each time starting the launcher
 * activity that the manifest names and reading results back from views, dialogs, toasts, started
 * intents and the recorded ad list. Photos are written as opaque red PNGs into a temporary folder
 * and passed as the intent's data, so that drawnPhoto can find the photo layer's bounds from
 * non-transparent pixels. Taps, dialog answers and the save each idle the main looper afterwards
 * so that the work they post has run before anything is asserted. The ad list is static and shared
 * between tests, so ad counts are measured from a starting size.
 */
package com.fendazo.latest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.fendazo.latest.folders.GetTempFilePath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import adnetwork.InterstitialAd;

/**
 * The jobs of the suit maker screen, each started from the launcher that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
public class SuitMakerActvityTest {

    /**
     * Holds the photos and other files that tests create; JUnit deletes it after each test, so no
     * test sees another's files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startShowsFirstSuitOverEmptyPhotoArea() throws Exception {
        SuitMakerActvity activity = launch(null);

        assertTrue(suit(activity).sameAs(resource(R.drawable.ssc1)));
        // With no photo in the intent the preview holds no photo layer, so drawnPhoto must not be
        // called on such a screen.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.suit_preview)).getChildCount());
    }

    @Test
    public void nextAndPrevWrapAroundTheTwentySuits() throws Exception {
        SuitMakerActvity activity = launch(null);

        // Prev from the first suit wraps to the last, ssc20, and Next from there wraps back to
        // ssc1.
        click(activity, R.id.suitprevBtn);
        assertTrue(suit(activity).sameAs(resource(R.drawable.ssc20)));
        click(activity, R.id.suitnextBtn);
        assertTrue(suit(activity).sameAs(resource(R.drawable.ssc1)));
        click(activity, R.id.suitnextBtn);
        assertTrue(suit(activity).sameAs(resource(R.drawable.ssc2)));
    }

    @Test
    public void flipMirrorsTheSuitAndAnotherSuitComesUnflipped() throws Exception {
        SuitMakerActvity activity = launch(null);
        Bitmap original = suit(activity);

        click(activity, R.id.flip_edited_suit);
        Bitmap flipped = suit(activity);
        assertFalse(flipped.sameAs(original));
        // Every seventh row and column is sampled to keep the check short; each sampled pixel must
        // equal the one at the mirrored x in the same row.
        for (int y = 0; y < original.getHeight(); y += 7) {
            for (int x = 0; x < original.getWidth(); x += 7) {
                assertEquals(original.getPixel(original.getWidth() - 1 - x, y), flipped.getPixel(x, y));
            }
        }
        click(activity, R.id.suitnextBtn);
        assertTrue(suit(activity).sameAs(resource(R.drawable.ssc2)));
    }

    @Test
    public void photoFromTheIntentLiesCentredUnderHalfTransparentSuit() throws Exception {
        SuitMakerActvity activity = launch(photo(200, 300));

        // The expected rect centres the 200 by 300 photo in a 400 by 800 area: left is (400 - 200)
        // / 2 = 100 and top is (800 - 300) / 2 = 250; the later rects for 100 by 100 and 100 by
        // 200 photos follow the same sums.
        assertEquals(new Rect(100, 250, 300, 550), drawnPhoto(activity));
        assertEquals(0.5f, activity.findViewById(R.id.suit_image_view).getAlpha(), 0f);

        // A text file gives no bounds when decoded, so loadScreenSizeImage returns null and the
        // screen must stay as with no photo: no layer and a fully opaque suit.
        File notAnImage = folder.newFile("notes.txt");
        SuitMakerActvity undecodable = launch(Uri.fromFile(notAnImage));
        assertEquals(0, ((ViewGroup) undecodable.findViewById(R.id.suit_preview)).getChildCount());
        assertEquals(1f, undecodable.findViewById(R.id.suit_image_view).getAlpha(), 0f);
    }

    @Test
    public void photoIsScaledDownToTheScreenAndTurnedByItsExifOrientation() throws Exception {
        int screenWidth = app.getResources().getDisplayMetrics().widthPixels;
        // A 3W by 3W photo halves its sample from 1 to 2 to 4: 3W and 1.5W are wider than the
        // screen width W, while 3W / 4 fits, so it is drawn 3W / 4 wide.
        Rect scaled = drawnPhoto(launch(photo(screenWidth * 3, screenWidth * 3)));
        assertEquals(screenWidth * 3 / 4, scaled.width());

        File turned = folder.newFile("turned.jpg");
        // Written as JPEG so that ExifInterface can save the orientation tag into the file.
        write(Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888), turned, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(turned.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Rotate-90 makes orientetionOfBitmap turn the 120 by 60 picture a quarter turn, so it is
        // drawn 60 wide and 120 tall.
        Rect photo = drawnPhoto(launch(Uri.fromFile(turned)));
        assertEquals(60, photo.width());
        assertEquals(120, photo.height());
    }

    @Test
    public void galleryPickReplacesThePhotoAndCancelChangesNothing() throws Exception {
        SuitMakerActvity activity = launch(photo(200, 300));

        click(activity, R.id.gallery_edited_suit);
        // Cancelling the prompt must start nothing; only the positive button goes on to the
        // picker.
        answerDialog(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, R.id.gallery_edited_suit);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        // The pick intent is wrapped in a chooser, so it is read back from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo(100, 100)));
        assertEquals(new Rect(150, 350, 250, 450), drawnPhoto(activity));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.suit_preview)).getChildCount());
    }

    @Test
    public void cameraWithoutStorageOnlyToasts() throws Exception {
        SuitMakerActvity activity = launch(null);

        click(activity, R.id.camera_edited_suit);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No storage found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cameraPhotoWrittenThroughTheProviderBecomesThePhotoLayer() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SuitMakerActvity activity = launch(null);

        click(activity, R.id.camera_edited_suit);
        answerDialog(DialogInterface.BUTTON_POSITIVE);
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The authority is the package name plus ".provider", the same one that forFile asks
        // FileProvider for.
        assertEquals("com.fendazo.latest.provider", output.getAuthority());
        // Writing through the provider uri stands in for the camera app; the bytes must land in
        // the temporary file that GetTempFilePath names.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            Bitmap taken = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
            taken.eraseColor(Color.BLUE);
            taken.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(GetTempFilePath.getTempSavedFile(app).length() > 0);
        // The result carries no data because the camera writes to EXTRA_OUTPUT; the screen must
        // read the photo back from that file.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(new Rect(150, 300, 250, 500), drawnPhoto(activity));
    }

    @Test
    public void dragMovesThePhotoAndPinchZoomsIt() throws Exception {
        SuitMakerActvity activity = launch(photo(200, 300));
        View suit = activity.findViewById(R.id.suit_image_view);

        // The touches go to the suit view above the photo layer; the moves add 20, 30 and then 10,
        // 10, so the photo moves by 30, 40 from 100, 250 to 130, 290.
        touch(suit, MotionEvent.ACTION_DOWN, 150, 300);
        touch(suit, MotionEvent.ACTION_MOVE, 170, 330);
        touch(suit, MotionEvent.ACTION_MOVE, 180, 340);
        touch(suit, MotionEvent.ACTION_UP, 180, 340);
        assertEquals(new Rect(130, 290, 330, 590), drawnPhoto(activity));

        touch(suit, MotionEvent.ACTION_DOWN, 75, 400);
        // The second finger gets pointer index 1 in the action bits; the span between the fingers
        // then grows from 250 to 350 to 400 around x = 200, which the scale detector reads as a
        // zoom in.
        touch(suit, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 75, 400, 325, 400);
        touch(suit, MotionEvent.ACTION_MOVE, 25, 400, 375, 400);
        touch(suit, MotionEvent.ACTION_MOVE, 0, 400, 400, 400);
        assertTrue(drawnPhoto(activity).width() > 200);
    }

    @Test
    public void saveWritesWhatTheFrameShowsAndOpensTheNextScreen() throws Exception {
        SuitMakerActvity activity = launch(photo(200, 300));
        View frame = activity.findViewById(R.id.frame_suit);

        File galleryFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.folder_name));
        galleryFolder.getParentFile().mkdirs();
        // A plain file where the gallery folder should be makes creating the PNG fail, so the save
        // must end with the dialog closed, no toast and no next screen.
        assertTrue(galleryFolder.createNewFile());
        save(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertTrue(galleryFolder.delete());
        save(activity);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast reads "Picture saved at " followed by the file's path, so stripping that
        // prefix leaves the path.
        String path = ShadowToast.getTextOfLatestToast().replace("Picture saved at ", "");
        File saved = new File(path);
        assertEquals(app.getString(R.string.folder_name), saved.getParentFile().getName());
        assertTrue(saved.getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(frame.getWidth(), png.getWidth());
        assertEquals(frame.getHeight(), png.getHeight());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(path));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextSmileyActivity.class.getName(), next.getComponent().getClassName());
        // The next screen's data must open the same pixels that were saved, and TextSmileyActivity
        // must show them.
        assertTrue(png.sameAs(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(next.getData()))));
        Activity shown = Robolectric.buildActivity(TextSmileyActivity.class, next).setup().get();
        ImageView imageSet = shown.findViewById(R.id.image_set);
        assertTrue(png.sameAs(((BitmapDrawable) imageSet.getDrawable()).getBitmap()));
    }

    @Test
    public void adOnEveryStartAndOnEveryThirdTap() throws Exception {
        // The recorded list outlives each test, so only growth from this size is checked.
        int before = InterstitialAd.shown().size();
        SuitMakerActvity activity = launch(null);
        assertEquals(before + 1, InterstitialAd.shown().size());
        assertEquals(SuitActivity.class.getName(), InterstitialAd.shown().get(before));

        // The first and second counted taps bring no ad; the flip, the third, brings one, as
        // mayBeShowBasicAdd shows on each multiple of three.
        click(activity, R.id.suitnextBtn);
        click(activity, R.id.suitprevBtn);
        assertEquals(before + 1, InterstitialAd.shown().size());
        click(activity, R.id.flip_edited_suit);
        assertEquals(before + 2, InterstitialAd.shown().size());
    }

    /** Starts the launcher activity that the manifest names, as the device would. */
    private SuitMakerActvity launch(Uri photo) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A null photo leaves the intent without data, as a plain launch from the device would.
        intent.setData(photo);
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast holds because the launcher, SuitActivity, extends SuitMakerActvity.
        return (SuitMakerActvity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private Uri photo(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = folder.newFile();
        write(bitmap, file, Bitmap.CompressFormat.PNG);
        return Uri.fromFile(file);
    }

    private static void write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
    }

    private Bitmap resource(int id) {
        return BitmapFactory.decodeResource(app.getResources(), id);
    }

    private static Bitmap suit(Activity activity) {
        ImageView suit = activity.findViewById(R.id.suit_image_view);
        return ((BitmapDrawable) suit.getDrawable()).getBitmap();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Save and runs the main looper until the save thread is done. */
    private static void save(SuitMakerActvity activity) throws Exception {
        activity.findViewById(R.id.save_edited_suit).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The save thread is a private field, read by reflection so the test can wait for it.
        Field field = SuitMakerActvity.class.getDeclaredField("thread");
        field.setAccessible(true);
        Thread thread = (Thread) field.get(activity);
        // The looper is idled between joins so that work the thread posts back to the main thread
        // can run; 1000 rounds of at most 10 ms cap the wait near ten seconds.
        for (int wait = 0; wait < 1000 && thread.isAlive(); wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            thread.join(10);
        }
        // Runs whatever the thread posted just before it ended, such as closing the dialog and
        // starting the next screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bounds of what the photo layer draws. */
    private static Rect drawnPhoto(Activity activity) {
        View holder = ((ViewGroup) activity.findViewById(R.id.suit_preview)).getChildAt(0);
        // Only the first 1000 by 1000 pixels are drawn, so any part of the layer beyond them is
        // not counted.
        Bitmap drawn = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        holder.draw(new Canvas(drawn));
        int[] pixels = new int[1000 * 1000];
        drawn.getPixels(pixels, 0, 1000, 0, 0, 1000, 1000);
        // Starts as an empty rect, so the first union takes that pixel's bounds; if no pixel is
        // drawn the rect comes back as it started. Pixel index 250100 is x = 100, y = 250.
        Rect bounds = new Rect(1000, 1000, 0, 0);
        for (int i = 0; i < pixels.length; i++) {
            if (Color.alpha(pixels[i]) != 0) {
                bounds.union(i % 1000, i / 1000, i % 1000 + 1, i / 1000 + 1);
            }
        }
        return bounds;
    }

    /** Sends a touch with one or two pointers, given as x, y pairs, to the view. */
    private static void touch(View view, int action, float... xy) {
        // Two numbers per pointer: four values give two pointers.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal the indices, so an index in the action bits names the same pointer as its
            // id.
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
