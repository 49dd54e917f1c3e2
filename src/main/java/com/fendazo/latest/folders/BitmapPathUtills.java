package com.fendazo.latest.folders;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.fendazo.latest.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads and turns the app's pictures, and names the files and uris that they are saved under.
 */
public class BitmapPathUtills {

    /**
     * Created eagerly and shared; the class has no fields, so all callers use the same instance.
     */
    private static final BitmapPathUtills instance = new BitmapPathUtills();

    public static BitmapPathUtills getinstance() {
        return instance;
    }

    /**
     * Decodes the picture at uri, scaled down by powers of two until it fits the screen and turned
     * by its EXIF orientation; null when it can't be opened or decoded.
     */
    public Bitmap loadScreenSizeImage(Context context, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size, so no pixels are allocated for a large photo.
            options.inJustDecodeBounds = true;
            // Each pass opens its own stream, because decoding reads the previous one to its end.
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // A file that is not an image leaves the size non-positive, so no second decode is
            // tried.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null;
            }
            int sample = 1;
            // Halves until both sides fit: a 3240 px square on a 1080 px wide screen tries 1, 2, 4
            // and decodes at 810 px.
            while (options.outWidth / sample > screen.widthPixels
                    || options.outHeight / sample > screen.heightPixels) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int orientation;
            // A third stream for EXIF; a missing tag gives ORIENTATION_NORMAL, so the bitmap comes
            // back as decoded.
            try (InputStream in = resolver.openInputStream(uri)) {
                orientation = new ExifInterface(in).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
            return orientetionOfBitmap(bitmap, orientation);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * The bitmap transformed as an EXIF orientation code says. Normal or unknown codes give it back
     * as it is.
     */
    public Bitmap orientetionOfBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                // postScale applies after the rotation; doing the two in the other order gives a
                // different result.
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        // For 90 and 270 degree turns the sides swap, so a 120x60 photo becomes 60x120.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * A content uri for the file, served by the app's FileProvider (res/xml/provider_paths.xml).
     */
    public static Uri forFile(Context context, File file) {
        // The authority must match the manifest's provider, and getUriForFile throws
        // IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * A new, uniquely named PNG file in the app's folder of the device's pictures; null when it
     * can't be made.
     */
    public static File getGalleryFile(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.folder_name));
        // The result is ignored; if the folder can't be made, createTempFile throws and null is
        // returned.
        folder.mkdirs();
        try {
            // createTempFile always makes a new file, so saves don't overwrite one another.
            return File.createTempFile("suit_", ".png", folder);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Has the media scanner add the saved file to the gallery, and returns a uri that opens it.
     */
    public static Uri scanFolder(Context context, String path) {
        // The scan runs on its own with no callback; the uri is returned without waiting for it.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        return Uri.fromFile(new File(path));
    }
}
