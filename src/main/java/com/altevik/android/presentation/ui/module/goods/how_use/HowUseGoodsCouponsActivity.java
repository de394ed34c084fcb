package com.altevik.android.presentation.ui.module.goods.how_use;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * "How to use" the goods coupons: the toolbar title, a heading and the instruction text, on the
 * layout of the other how-to-use screen (without its picture).
 */
public class HowUseGoodsCouponsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.initDefault(this, getString(R.string.title_coupons_how_use));

        findViewById(R.id.iv_how_to_use_image).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.txt_how_to_use_header)).setText(R.string.title_how_use_goods_coupons);
        ((TextView) findViewById(R.id.txt_how_to_use_text)).setText(R.string.text_how_use_goods_coupons);
    }
}
