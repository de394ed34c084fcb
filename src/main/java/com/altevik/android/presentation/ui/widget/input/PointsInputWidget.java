/*
 * Decimal input for a points amount that shows a red or gray point icon depending on the field's
 * text and caches the parsed value for getPointsValue. init always inflates its own layout, reads
 * whether the icon is shown, and makes a tap anywhere on the widget focus the field and request
 * the soft keyboard. Error display is turned off by empty overrides.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.altevik.android.R;

public class PointsInputWidget extends DecimalInputWidget {
    
    private ImageView ivPoints;
    /**
     * Set only in formatText; stays 0 until the first edit and whenever the text fails to parse.
     */
    private float pointsValue;
    private Drawable redPoint;
    private Drawable grayPoint;
    private boolean showDrawable = true;

    public PointsInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void formatText(@NonNull Editable s) {
        super.formatText(s);
        String text = String.valueOf(s);
        // The test is on the exact text after the parent's formatting, so only an empty field or
        // the single character "0" gets the gray icon.
        if (TextUtils.isEmpty(text) || text.equals("0")) {
            ivPoints.setImageDrawable(grayPoint);
        } else {
            ivPoints.setImageDrawable(redPoint);
        }
        try {
            // Reads editText rather than s; an empty field throws NumberFormatException and yields
            // 0.
            pointsValue = Float.parseFloat(editText.getText().toString());
        } catch (NumberFormatException ex) {
            pointsValue = 0f;
        }
    }

    public float getPointsValue() {
        return pointsValue;
    }

    @Deprecated
    @Override
    public void hideError() {
    }

    @Override
    public void init(int layoutId, @NonNull Context context, AttributeSet attrs) {
        // The layoutId argument is ignored in favour of this widget's own layout.
        super.init(R.layout.layout_points_input_widget, context, attrs);
        ivPoints = findViewById(R.id.img_points_input_widget);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PointsInputWidget, 0, 0);
            try {
                // Index 0 is the first attribute of the PointsInputWidget styleable; defaulting to
                // true keeps the icon when the attribute is absent.
                showDrawable = a.getBoolean(0, true);
            } finally {
                a.recycle();
            }
        }
        final InputMethodManager imm = (InputMethodManager)getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.requestFocus();
                // getSystemService can return null, in which case a tap only moves focus.
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
        editText.setHint("0");
        if (!showDrawable) {
            ivPoints.setVisibility(GONE);
        }
        redPoint = getResources().getDrawable(R.drawable.ic_uah_points_fishka_24);
        grayPoint = getResources().getDrawable(R.drawable.ic_uah_points_fishka_gray_24);
    }

    @Deprecated
    @Override
    public void showError(String error) {
    }
}
