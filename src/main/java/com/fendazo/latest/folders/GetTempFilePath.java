package com.fendazo.latest.folders;

import android.content.Context;

import java.io.File;

/**
 * Where the camera writes its photo before the app reads it back.
 */
public class GetTempFilePath {

    public static File getTempSavedFile(Context context) {
        // A fixed name, so each camera photo replaces the last.
        return new File(context.getExternalFilesDir(null), "camera_photo.jpg");
    }
}
