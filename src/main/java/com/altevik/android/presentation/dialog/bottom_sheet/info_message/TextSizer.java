package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import android.content.res.Resources;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class TextSizer {

    /**
     * Finds the largest sp size between minSp and maxSp at which the text fits on one line in
     * availableWidthPx. Empty text, or a width of zero or less, gives minSp.
     */
    public static float fitTextSp(TextView textView, String text, float minSp, float maxSp, int availableWidthPx) {
        if (TextUtils.isEmpty(text) || availableWidthPx <= 0) {
            return minSp;
        }

        // The copy takes the size changes below, so the TextView's own paint is left as it was.
        Paint paint = new Paint(textView.getPaint()); // на всякий случай сохраняет текущие настройки

        float lo = minSp;
        float hi = maxSp;

        // ~16 итераций достаточно для sp-точности
        for (int i = 0; i < 16; i++) {
            float mid = (lo + hi) / 2f;

            // перешли из sp в px
            float px = spToPx(textView, mid);

            paint.setTextSize(px);

            // This measures a single unwrapped line. Line breaks and padding are not counted.
            float width = paint.measureText(text);

            // текст влезает - ищем больший размер
            if (width <= availableWidthPx) {
                lo = mid;
            } else {
                // не влезает - меньший размер
                hi = mid;
            }
        }

        return lo; // самый большой размер в sp, что влезает
    }

    private static float spToPx(TextView textView, float sp) {
        Resources resources = textView.getResources();

        DisplayMetrics metrics = resources.getDisplayMetrics();

        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                metrics
        );
    }
}
