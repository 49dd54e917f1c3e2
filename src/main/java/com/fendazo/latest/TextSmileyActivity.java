package com.fendazo.latest;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.fendazo.latest.folders.BitmapPathUtills;

/**
 * The screen that opens after a save: it shows the image that its intent's data names.
 */
public class TextSmileyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_smiley);
        Uri uri = getIntent().getData();
        // Without data the layout shows with its image view left as the layout sets it.
        if (uri != null) {
            ImageView imageSet = findViewById(R.id.image_set);
            // A picture that can't be read gives null here, which leaves the view empty.
            imageSet.setImageBitmap(BitmapPathUtills.getinstance().loadScreenSizeImage(this, uri));
        }
    }
}
