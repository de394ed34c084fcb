/*
 * Inflates a layout and shows an achievement as a run of numbers such as "3, 4, 5", with a month
 * label, a background image, a lock icon and a circular progress indicator. updateState picks
 * colours, the background, the lock and the indicator's visibility from the achievement state,
 * then sets the indicator's range. In the ACTIVE state the numbers up to the current one are
 * coloured through buildSpannable.
 */
package com.altevik.android.presentation.ui.widget.circle_progress;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.view_model.AchievementProgressViewModel;

public class AchievementProgress extends FrameLayout {
    private TextView numberText;
    private TextView monthText;
    private CircularProgressIndicator progressIndicator;
    private ImageView backgroundImage;
    private View lockIcon;

    public AchievementProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Colours the text from its start to just past the first occurrence of current. With 1 to 5
     * and current 3, the text is "1, 2, 3, 4, 5", indexOf gives 6 and the span ends at 8, covering
     * "1, 2, 3,". With 1 to 3 and current 3, indexOf gives 6, which is the last index, so the span
     * ends at 6.
     */
    private Spannable buildSpannable(int from, int to, int current) {
        final String text = buildRangeText(from, to);
        final Spannable spannable = new SpannableString(text);
        //because code 'text.indexOf(String.valueOf(current)) + 2' may cause crash on the last element
        //we've handle this case what first branch
        spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dark_green)),
                0,
                text.indexOf(String.valueOf(current)) == text.length() - 1 ? text.length() - 1 :
                        text.indexOf(String.valueOf(current)) + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * Joins from..to inclusive with ", ". For example, 3 and 5 give "3, 4, 5", and equal values
     * give one number. The loop stops only when i equals to, so from must not be greater than to.
     */
    private String buildRangeText(int from, int to) {
        final StringBuffer sb = new StringBuffer();
        int i = from;
        while (true) {
            sb.append(i);
            if (i == to) {
                return String.valueOf(sb);
            }
            sb.append(", ");
            i++;
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // The layout is attached to this view, so bindViews can find its children by id.
        inflate(context, R.layout.layout_achievement_progress, this);
        bindViews(context, attrs);
    }

    private void bindViews(Context context, AttributeSet attrs) {
        numberText = findViewById(R.id.tv_num);
        monthText = findViewById(R.id.tv_month);
        progressIndicator = findViewById(R.id.cpi_progress);
        lockIcon = findViewById(R.id.iv_lock);
        backgroundImage = findViewById(R.id.iv_background);
    }

    /**
     * The double values are truncated to int for the text. Because switching on an enum calls
     * ordinal(), a null state throws NullPointerException. The progress range is set in every
     * state, including BLOCKED, where the indicator is hidden.
     */
    public void updateState(double current, double rangeMin, double rangeMax, AchievementProgressViewModel.AchievementState achievementState, double totalProgress) {
        switch (achievementState) {
            case PASSED:
                lockIcon.setVisibility(GONE);
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_achievement_progress_active));
                monthText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
                numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
                numberText.setText(buildRangeText((int) rangeMin, (int) rangeMax));
                progressIndicator.setVisibility(VISIBLE);
                break;
            case ACTIVE:
                lockIcon.setVisibility(GONE);
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_achievement_progress_now));
                // Equality is tested exactly on doubles; at the maximum the whole range is shown
                // in dark green without a span.
                if (current == rangeMax) {
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
                    numberText.setText(buildRangeText((int) rangeMin, (int) rangeMax));
                } else {
                    // The span keeps its dark green on the coloured prefix, and the white text
                    // colour applies only to the rest.
                    numberText.setText(buildSpannable((int) rangeMin, (int) rangeMax, (int) current));
                    numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                }
                monthText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_green));
                progressIndicator.setVisibility(VISIBLE);
                break;
            case BLOCKED:
                lockIcon.setVisibility(VISIBLE);
                backgroundImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_achievement_progress_disactive));
                monthText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                numberText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                numberText.setText(buildRangeText((int) rangeMin, (int) rangeMax));
                progressIndicator.setVisibility(GONE);
                break;
        }
        // Both ends are measured as distances from totalProgress. For example, current 7,
        // totalProgress 5 and rangeMax 10 give 2 and 5.
        progressIndicator.setProgressRange(Math.abs(current - totalProgress), Math.abs(rangeMax - totalProgress));
    }

    public void setPluralMonth(Boolean isPluralMonth) {
        // The Boolean is unboxed here, so null throws NullPointerException.
        if (isPluralMonth) {
            monthText.setText(R.string.okkopelka_month);
        } else {
            monthText.setText(R.string.okkopelka_month_alt);
        }
    }
}
