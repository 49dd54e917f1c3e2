package com.fendazo.latest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on this machine, where Robolectric is its host: runs the launcher activity that
 * the manifest names, with the file -Dimage=path as its intent data when given, and writes what its
 * window shows to target/screen.png. The README's start command runs it; the default test run
 * leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so whichever activity is the launcher is the one run.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String image = System.getProperty("image");
        if (image != null) {
            // A relative path is taken from the working directory.
            intent.setData(Uri.fromFile(new File(image).getAbsoluteFile()));
        }
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() creates, starts, resumes and shows the activity, so the window has been laid out
        // and has a size.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        View window = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException if the window has no width or height.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The target folder must already exist; FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getName() + " started; its window is in target/screen.png");
    }
}
