/*
 * Card that inflates a terms layout and keeps references to its title, containers, divider and
 * arrow, along with expand and collapse animators. Construction sets the corner radius, the
 * elevation and a 16dp text padding from resources. setTermView makes the title row's clicks come
 * to this card and stops any running animation before the row is used.
 */
package com.altevik.android.presentation.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.altevik.android.R;
import com.altevik.android.presentation.view_model.TermViewModel;

public class ExpandableTermsView extends CardView implements View.OnClickListener {

    private TextView txtTitle;
    private FrameLayout.LayoutParams containerLayoutParams;
    private LinearLayout mainContainer;
    private LinearLayout titleContainer;

    private View divider;
    private View arrowView;

    private ValueAnimator expandValueAnimator;
    private ValueAnimator collapseValueAnimator;

    private int textPadding;

    public ExpandableTermsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Listeners are removed before cancel, because cancel would otherwise deliver cancel and end
     * callbacks to them.
     */
    private void clearAnimations() {
        if (expandValueAnimator != null) {
            expandValueAnimator.removeAllUpdateListeners();
            expandValueAnimator.removeAllListeners();
            expandValueAnimator.cancel();
        }
        if (collapseValueAnimator != null) {
            collapseValueAnimator.removeAllUpdateListeners();
            collapseValueAnimator.removeAllListeners();
            collapseValueAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void init(@NonNull Context context) {

        inflate(context, R.layout.layout_expandable_terms_view, this);

        // With overlap prevention off, the content is not inset to keep it clear of the rounded
        // corners.
        setPreventCornerOverlap(false);
        setRadius(context.getResources().getDimension(R.dimen.corner_radius));
        setElevation(context.getResources().getDimension(R.dimen.offset_2dp));

        textPadding = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);

        txtTitle = findViewById(R.id.txt_expandable_terms_title);
        // This assumes the inflated layout is a LinearLayout whose first child is the title row
        // and whose second child is the divider. Any other structure makes these casts fail.
        mainContainer = (LinearLayout) getChildAt(0);
        titleContainer = (LinearLayout) mainContainer.getChildAt(0);
        // The cast to FrameLayout.LayoutParams holds because CardView is a FrameLayout.
        containerLayoutParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
        arrowView = mainContainer.findViewById(R.id.iv_expandable_terms_arrow);
        divider = mainContainer.getChildAt(1);
    }

    private void setProductViewsAlpha(float alpha) {
    }

    public void setTermView(TermViewModel item) {
        titleContainer.setOnClickListener(this);
        clearAnimations();
        throw null;
    }
}
