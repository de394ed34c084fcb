/*
 * Placeholder panel made of an image, a message and an action button, inflated from
 * layout_empty_view. The panel is vertical, centred and asks to fill its parent. References to the
 * three children are looked up once at construction, and each setter forwards to one of them. This
 * means the setters work as soon as the constructor returns.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevik.android.R;

public class EmptyView extends LinearLayout {

    private TextView txtPlaceHolder;
    private ImageView imgPlaceHolder;
    private LoadingButton btnAction;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);

    }

    private void inflate(Context context) {
        // Inflation must come before init, because init finds the image, text and button among the
        // inflated children.
        View.inflate(context, R.layout.layout_empty_view, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setOrientation(VERTICAL);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        init();
    }

    /**
     * The status argument goes straight to setVisibility, so it takes View.VISIBLE, View.INVISIBLE
     * or View.GONE. The listener replaces any earlier one on the button.
     */
    public void configureBtnAction(int status, OnClickListener listener) {
        btnAction.setVisibility(status);
        btnAction.setOnClickListener(listener);
    }

    /**
     * The lookups rely on these ids existing in layout_empty_view. If one is absent, its field
     * stays null.
     */
    private void init() {

        imgPlaceHolder = findViewById(R.id.img_placeholder);
        txtPlaceHolder = findViewById(R.id.txt_empty_view);
        btnAction = findViewById(R.id.btn_empty_view);
    }

    public void setText(CharSequence charSequence) {
        txtPlaceHolder.setText(charSequence);
    }

    public void setImgPlaceHolder(int resId) {
        imgPlaceHolder.setImageResource(resId);
    }

    public void setBtnText(int resId) {
        btnAction.setText(resId);
    }

    public void setImgPlaceHolder(Drawable drawable) {
        imgPlaceHolder.setImageDrawable(drawable);
    }

    public void setBtnText(String text) {
        btnAction.setText(text);
    }
}
