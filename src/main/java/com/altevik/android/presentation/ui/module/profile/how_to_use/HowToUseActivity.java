package com.altevik.android.presentation.ui.module.profile.how_to_use;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * "How to use" a present or a promo code: the toolbar title, an optional picture, a heading and
 * the instruction text, all given by the caller in the launch intent.
 */
public class HowToUseActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HEADER = "header";
    private static final String EXTRA_IMAGE = "image";
    private static final String EXTRA_TEXT = "text";

    public static Intent getLaunchIntent(Context context, String title, String header, String text) {
        return new Intent(context, HowToUseActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_HEADER, header)
                .putExtra(EXTRA_TEXT, text);
    }

    public static Intent getLaunchIntent(Context context, String title, String header, int imageResId, String text) {
        return getLaunchIntent(context, title, header, text).putExtra(EXTRA_IMAGE, imageResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        Intent intent = getIntent();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.initDefault(this, intent.getStringExtra(EXTRA_TITLE));

        ImageView ivImage = findViewById(R.id.iv_how_to_use_image);
        int imageResId = intent.getIntExtra(EXTRA_IMAGE, 0);
        // Without a picture the heading sits at the top.
        if (imageResId != 0) {
            ivImage.setImageResource(imageResId);
            ivImage.setVisibility(View.VISIBLE);
        } else {
            ivImage.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.txt_how_to_use_header)).setText(intent.getStringExtra(EXTRA_HEADER));
        ((TextView) findViewById(R.id.txt_how_to_use_text)).setText(intent.getStringExtra(EXTRA_TEXT));
    }
}
