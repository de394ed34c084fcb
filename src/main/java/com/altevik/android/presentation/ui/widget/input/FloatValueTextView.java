/*
 * Shows a number-like string across two TextViews side by side, so the part after the decimal
 * point can be drawn smaller than the whole part. init inflates the child views and reads text,
 * colour, both sizes and a font choice from XML attributes. It applies them, then hands the text
 * to setText, which does the splitting. Colour can be changed later through setTextColor; size and
 * font are set only during construction.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;

public class FloatValueTextView extends LinearLayout {

    private TextView txtCeilPart;
    private TextView txtFractionalPart;

    /**
     * The last string passed to setText, returned unchanged by getText even when it was split for
     * display.
     */
    private String text;

    public void setText(int id) {
        setText(getContext().getString(id));
    }

    public void setText(String text) {
        setText(text, false);
    }

    /**
     * Splits only at the first '.', and the fractional view keeps the dot: "12.50" shows "12" and
     * ".50". Text with no dot, or with splitFractionalPart false, goes wholly into the first view,
     * and the second view is hidden.
     */
    public void setText(String text, boolean splitFractionalPart) {
        this.text = text;

        // Empty or null text clears both views but leaves the fractional view's visibility as it
        // was.
        if (TextUtils.isEmpty(text)) {
            txtCeilPart.setText(null);
            txtFractionalPart.setText(null);
            return;
        }

        if (splitFractionalPart) {
            int idx = text.indexOf('.');
            if (idx == -1) {
                txtFractionalPart.setVisibility(GONE);
                txtCeilPart.setText(text);
            } else {
                txtFractionalPart.setVisibility(VISIBLE);
                txtCeilPart.setText(text.substring(0, idx));
                txtFractionalPart.setText(text.substring(idx));
            }
        } else {
            txtFractionalPart.setVisibility(GONE);
            txtCeilPart.setText(text);
        }
    }

    public FloatValueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_float_value_txt, this);
        setOrientation(HORIZONTAL);

        txtCeilPart = findViewById(R.id.txt_float_value_ceil_part);
        txtFractionalPart = findViewById(R.id.txt_float_value_fraction_part);

        //default
        String text = null;
        int colorTextLight = ContextCompat.getColor(getContext(), R.color.gunmetal);
        float sizeTextValueLabelCeilPart = getResources().getDimension(R.dimen.text_14sp);
        // -1 marks the fractional size as unset, so it can be derived below.
        float sizeTextValueLabelFractionPart = -1;
        int fontStyle = 0;

        if (attrs != null) {
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FloatValueTextView, 0, 0);
            try {
                text = ta.getString(2);
                colorTextLight = ta.getColor(1, colorTextLight);
                sizeTextValueLabelCeilPart = ta.getDimension(0, sizeTextValueLabelCeilPart);
                sizeTextValueLabelFractionPart = ta.getDimension(4, -1);
                fontStyle = ta.getInt(3, 0);
            } finally {
                ta.recycle();
            }
        }

        txtCeilPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextValueLabelCeilPart);

        // An unset fractional size becomes 70% of the whole-part size; for example, 20 px gives 14
        // px.
        sizeTextValueLabelFractionPart = sizeTextValueLabelFractionPart == -1 ? sizeTextValueLabelCeilPart * 0.7f : sizeTextValueLabelFractionPart;
        txtFractionalPart.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeTextValueLabelFractionPart);

        int fontId;
        // Styles 1 to 5 pick other font resources; 0 and any unknown value fall back to the
        // default.
        switch (fontStyle) {
            case 1:
                fontId = R.font.plumb_light;
                break;
            case 2:
                fontId = R.font.plumb_medium;
                break;
            case 3:
                fontId = R.font.plumb_regular;
                break;
            case 4:
                fontId = R.font.rotondac;
                break;
            case 5:
                fontId = R.font.rotondac_bold;
                break;
            case 0:
            default:
                fontId = R.font.plumb_bold;
                break;
        }

        setTextColor(colorTextLight);

        // Font loading is skipped in the layout editor preview, where both views keep their
        // default typeface.
        if (!isInEditMode()) {
            Typeface type = ResourcesCompat.getFont(context, fontId);
            txtCeilPart.setTypeface(type);
            txtFractionalPart.setTypeface(type);
        }

        setText(text);
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        txtCeilPart.setTextColor(color);
        txtFractionalPart.setTextColor(color);
    }

}
