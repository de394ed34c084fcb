package com.altevik.android.presentation.ui.module.profile.how_to_use;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * How to use a present or a promo code: a title, a header with an optional icon, and the text the
 * caller gives. The screen has no presenter of its own.
 */
public class HowToUseActivity extends BaseActivity<BasePresenter> implements BaseView, View.OnClickListener {

    public static Intent getLaunchIntent(Context context, String title, String header, String text) {
        return new Intent(context, HowToUseActivity.class)
                .putExtra("title", title)
                .putExtra("header", header)
                .putExtra("text", text);
    }

    public static Intent getLaunchIntent(Context context, String title, String header, @DrawableRes int icon, String text) {
        return getLaunchIntent(context, title, header, text).putExtra("icon", icon);
    }

    private ImageView btnBack;
    private TextView txtTitle;
    private ImageView ivIcon;
    private TextView txtHeader;
    private TextView txtText;

    @Override
    public int getContentView() {
        return R.layout.activity_how_to_use;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_how_to_use_back);
        txtTitle = findViewById(R.id.txt_how_to_use_title);
        ivIcon = findViewById(R.id.iv_how_to_use_icon);
        txtHeader = findViewById(R.id.txt_how_to_use_header);
        txtText = findViewById(R.id.txt_how_to_use_text);
    }

    @Override
    public void configureView(@Nullable Bundle savedInstanceState) {
        btnBack.setOnClickListener(this);
        Intent intent = getIntent();
        txtTitle.setText(intent.getStringExtra("title"));
        txtHeader.setText(intent.getStringExtra("header"));
        txtText.setText(intent.getStringExtra("text"));
        int icon = intent.getIntExtra("icon", 0);
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_how_to_use_back) {
            onBackPressed();
        }
    }
}
