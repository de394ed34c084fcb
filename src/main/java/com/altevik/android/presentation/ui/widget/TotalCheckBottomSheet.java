/*
 * A shadowed bottom panel showing an item count, an amount and a next button. It slides off the
 * bottom when the count is zero and back when it is not. The shown flag guards hide and show so
 * repeated calls do nothing, and both move the view only through translationY. init inflates the
 * layout and caches the views and the two text colors that setValues switches between.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;

import java.util.Locale;

public class TotalCheckBottomSheet extends CustomShadowLayout {
    /**
     * Starts true, matching the untranslated position, so the first hide call is the one that
     * moves it.
     */
    private boolean shown = true;

    private TextView txtCount;
    private TextView txtAmount;
    private LoadingButton btnNext;

    private int defColor;
    private int emptyColor;

    public TotalCheckBottomSheet(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide(boolean animated) {
        if (!shown)
            return;

        shown = false;

        // Before layout the height is 0, so the view measures itself unconstrained to learn how
        // far to move down.
        int height = getHeight();
        if (height == 0) {
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = getMeasuredHeight();
        }
        if (animated) {
            // Translating by the full height places the panel just below its own bottom edge.
            animate().translationY(height)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500);
        } else {
            setTranslationY(height);
        }
    }

    @Override
    public void init(@NonNull Context context, AttributeSet attrs) {
        super.init(context, attrs);

        inflate(context, R.layout.layout_total_check_bottom_sheet, this);

        txtCount = findViewById(R.id.txt_total_check_bottom_sheet_count);
        txtAmount = findViewById(R.id.txt_total_check_bottom_sheet_amount);
        btnNext = findViewById(R.id.btn_total_check_bottom_sheet_next);

        defColor = ContextCompat.getColor(context, R.color.dark);
        emptyColor = ContextCompat.getColor(context, R.color.blue_grey);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Negative margins of shadowRadius let the shadow run past the parent on the sides and
        // bottom; the cast needs FrameLayout layout params.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = (int) -shadowRadius;
        lp.rightMargin = (int) -shadowRadius;
        lp.bottomMargin = (int) -shadowRadius;
    }

    public void setOnNextButtonClickListener(OnClickListener listener) {
        btnNext.setOnClickListener(listener);
    }

    public void setValues(int count, float amount) {
        txtCount.setText(String.format(Locale.getDefault(), "%d шт", count));
        txtAmount.setText(FormatUtils.formatRoundedValue(amount, false) + " грн");

        // A zero count greys both texts, disables the button and hides the sheet; any other count
        // restores them and shows it.
        if (count == 0) {
            txtAmount.setTextColor(emptyColor);
            txtCount.setTextColor(emptyColor);
            btnNext.setEnabled(false);

            hide(true);
        } else {
            txtAmount.setTextColor(defColor);
            txtCount.setTextColor(defColor);
            btnNext.setEnabled(true);

            show(true);
        }
    }

    public void show(boolean animated) {
        if (shown)
            return;

        shown = true;

        if (animated) {
            animate().translationY(0)
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500);
        } else {
            setTranslationY(0);
        }
    }
}
