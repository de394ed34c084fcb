/*
 * Shows a product section as a card: a title row, and below it one ProductView row per product in
 * a vertical container. In header mode, tapping the title animates the container between
 * title-only height and full content height. Child 0 of the container is the title row, and
 * children 1..n are the rows, matched to the section's products by position. expand and collapse
 * pin each row to its measured height, then drive the container's layout-params height and the
 * rows' alpha with a ValueAnimator. Count changes from any row are passed on to the section
 * listener together with the whole section model.
 */
package com.altevik.android.presentation.ui.widget.products;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.ProductSectionViewModel;

import java.util.HashMap;

import unnamed.ComposeHelpers;

public class ProductSectionView extends CardView implements View.OnClickListener, ProductView.OnProductCountChangeListener {

    /**
     * Notified whenever a product row reports a count change; it receives this view and the
     * section model whose products hold the updated counts.
     */
    public interface OnProductCountChangeListener {

        void onProductCountChanged(ProductSectionView sectionView, ProductSectionViewModel newSection);
    }

    private OnProductCountChangeListener onProductCountChangeListener;

    private View indicator;
    private View arrowView;
    private TextView txtTitle;

    private FrameLayout.LayoutParams containerLayoutParams;

    private LinearLayout mainContainer;
    private LinearLayout titleContainer;

    /**
     * Both animators are kept in fields so clearAnimations can stop a running expand before a
     * collapse starts, and the reverse.
     */
    private ValueAnimator expandValueAnimator;
    private ValueAnimator collapseValueAnimator;

    private ProductSectionViewModel productsSection;

    /**
     * Passed to every row in refillInnerProductViews; false turns off the rows' plus and minus
     * buttons.
     */
    private boolean changeEnabled = true;

    /**
     * Row paddings applied in refillInnerProductViews: the first row gets top 0, other rows get
     * top defBottomPadding, and the last row gets bottom lastBottomPadding.
     */
    private int lastBottomPadding, defBottomPadding;
    private int horizontalPadding;

    /**
     * titleBottomNotCollasingPadding is the title's bottom padding when the section is not a
     * header.
     */
    private int titleVerticalPadding, titleHorizontalPadding, titleBottomNotCollasingPadding;

    /**
     * Stroke paint for the divider lines between rows; its width and color are set in init.
     */
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStyle(Style.STROKE);
        }
    };

    public ProductSectionView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Listeners are removed before cancel because cancel also fires onAnimationEnd, which would
     * reset the height to WRAP_CONTENT or remove rows in the middle of the new transition.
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

    /**
     * Clamps a duration in milliseconds into 200..400; for example, 50 becomes 200, 300 stays 300
     * and 900 becomes 400.
     */
    private int clump(int v) {
        return Math.min(Math.max(v, 200), 400);
    }

    private void collapse() {
        productsSection.setExpanded(false);

        clearAnimations();

        if (hasSelectedProducts()) {
            AnimUtils.performShowAnimation(indicator, true);
        }

        // Pins each row to its measured height so rows keep their size while the container height
        // shrinks; rows are expected at indices 1..n.
        for (int i = 0; i < productsSection.getProducts().size(); i++) {
            ProductView productView = (ProductView) mainContainer.getChildAt(i + 1);
            productView.measure(View.MeasureSpec.makeMeasureSpec(mainContainer.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            productView.getLayoutParams().height = productView.getMeasuredHeight();
        }

        int startHeight = mainContainer.getHeight();

        // The end height is the title row's bottom, so only the title stays visible.
        int endHeight = titleContainer.getBottom();

        // Measuring with an UNSPECIFIED height gives the full content height, which is needed to
        // turn the current height into a visible fraction.
        mainContainer.measure(MeasureSpec.makeMeasureSpec(mainContainer.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int fullHeight = mainContainer.getMeasuredHeight();

        // share of the product list that is visible when the animation starts
        float from = (float) (startHeight - titleContainer.getBottom()) / (float) (fullHeight - titleContainer.getBottom());

        // Duration is 2 ms per dp of travel, then clamped; for example, 240 px at density 2 is 120
        // dp, giving 240 ms, while 600 px at density 1.5 is 400 dp, giving 800 ms, clamped to 400.
        int duration = clump((int) ((startHeight - endHeight) * 2 / getResources().getDisplayMetrics().density));

        arrowView.animate().rotation(0f).setDuration(duration);

        collapseValueAnimator = ValueAnimator.ofFloat(startHeight, endHeight);
        collapseValueAnimator.setDuration(duration);
        collapseValueAnimator.addUpdateListener(animation -> onCollapseAnimationUpdate(from, animation));
        collapseValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Rows are removed once the card is collapsed, so the next expand takes the
                // rebuild branch and binds fresh data.
                if (mainContainer.getChildCount() > 1) {
                    mainContainer.removeViews(1, mainContainer.getChildCount() - 1);
                }

                // Height returns to WRAP_CONTENT so the card follows its content again after the
                // animation.
                containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                mainContainer.requestLayout();
            }
        });

        collapseValueAnimator.start();
    }

    private void expand() {

        // The analytics event fires on every expand, including one that reverses a running
        // collapse.
        sendAnalyticsExpand(productsSection);

        clearAnimations();

        productsSection.setExpanded(true);

        if (hasSelectedProducts()) {
            AnimUtils.performShowAnimation(indicator, false);
        }

        final int startHeight;

        // If rows are still present (a collapse is in progress), the animation starts from the
        // current height; otherwise rows are built and pinned, and it starts at the title's
        // bottom.
        if (mainContainer.getChildCount() > 1) {
            startHeight = mainContainer.getHeight();
        } else {
            refillInnerProductViews();

            for (int i = 0; i < productsSection.getProducts().size(); i++) {
                ProductView productView = (ProductView) mainContainer.getChildAt(i + 1);
                productView.measure(View.MeasureSpec.makeMeasureSpec(mainContainer.getWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                productView.getLayoutParams().height = productView.getMeasuredHeight();
            }

            startHeight = titleContainer.getBottom();

            // The container is pinned to the title height before the animation, so the newly added
            // rows do not appear at full size on the next layout pass.
            containerLayoutParams.height = startHeight;

            mainContainer.requestLayout();
        }

        mainContainer.measure(MeasureSpec.makeMeasureSpec(mainContainer.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int fullHeight = mainContainer.getMeasuredHeight();

        // Fraction of the product list visible at the start; for example, title bottom 100, start
        // 250 and full 400 give 150 / 300 = 0.5, and a fresh build gives 0.
        float from = (float) (startHeight - titleContainer.getBottom()) / (float) (fullHeight - titleContainer.getBottom());

        int duration = clump((int) ((fullHeight - startHeight) * 2 / getResources().getDisplayMetrics().density));

        arrowView.animate().rotation(180f).setDuration(duration);

        expandValueAnimator = ValueAnimator.ofFloat(startHeight, fullHeight);
        expandValueAnimator.setDuration(duration);
        expandValueAnimator.addUpdateListener(animation -> onExpandAnimationUpdate(from, animation));
        expandValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // WRAP_CONTENT lets the card follow its content once fully expanded.
                containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                mainContainer.requestLayout();
            }
        });

        expandValueAnimator.start();
    }

    /**
     * True if any product count is above zero; false for a missing section or product list.
     */
    private boolean hasSelectedProducts() {
        if (productsSection != null && productsSection.getProducts() != null)
            for (OpOrderProductViewModel product : productsSection.getProducts())
                if (product.getCount() > 0) {
                    return true;
                }
        return false;
    }

    private void init(@NonNull Context context) {
        // The layout is inflated into this card; the lookups below rely on its structure.
        inflate(context, R.layout.layout_product_section_view, this);

        setPreventCornerOverlap(false);

        setRadius(context.getResources().getDimension(R.dimen.corner_radius));

        setElevation(context.getResources().getDimension(R.dimen.offset_2dp));

        dividerPaint.setStrokeWidth(DeviceUtil.dp2px(0.5f));
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.silver));

        titleVerticalPadding = getResources().getDimensionPixelOffset(R.dimen.offset_24dp);
        titleHorizontalPadding = getResources().getDimensionPixelOffset(R.dimen.offset_20dp);
        titleBottomNotCollasingPadding = getResources().getDimensionPixelOffset(R.dimen.offset_20dp);
        defBottomPadding = getResources().getDimensionPixelOffset(R.dimen.offset_16dp);
        lastBottomPadding = getResources().getDimensionPixelOffset(R.dimen.offset_20dp);
        horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.offset_12dp);

        indicator = findViewById(R.id.product_section_indicator);

        txtTitle = findViewById(R.id.txt_product_section_name);
        // The card's first child must be the LinearLayout container, and its first child the title
        // row; containerLayoutParams is the object whose height the animations change.
        mainContainer = (LinearLayout) getChildAt(0);
        titleContainer = (LinearLayout) mainContainer.getChildAt(0);
        containerLayoutParams = (FrameLayout.LayoutParams) mainContainer.getLayoutParams();
        arrowView = mainContainer.findViewById(R.id.iv_product_section_arrow);
    }

    /**
     * Row alpha falls linearly from from to 0; for example, from 0.5 at fraction 0.5 gives 0.25.
     */
    private void onCollapseAnimationUpdate(float from, ValueAnimator animation) {
        setInnerProductViewsAlpha((1f - animation.getAnimatedFraction()) * from);

        float newValue = (float) animation.getAnimatedValue();

        containerLayoutParams.height = (int) newValue;

        // requestLayout on every frame makes the new height take effect.
        mainContainer.requestLayout();
    }

    private void onExpandAnimationUpdate(float from, ValueAnimator animation) {
        setInnerProductViewsAlpha(ComposeHelpers.scaleOffset(1f, from, animation.getAnimatedFraction(), from));

        float newValue = (float) animation.getAnimatedValue();

        // The height follows the animated value and is applied with a layout request on each
        // frame.
        containerLayoutParams.height = (int) newValue;

        mainContainer.requestLayout();
    }

    /**
     * Makes the rows at indices 1..n match the product count, reusing existing ProductView
     * children; for example, 2 rows and 5 products adds 3 rows, while 5 rows and 2 products
     * removes 3 rows starting at index 3.
     */
    private void refillInnerProductViews() {
        if (productsSection.getProducts() != null && !productsSection.getProducts().isEmpty()) {
            if (productsSection.getProducts().size() > mainContainer.getChildCount() - 1) {
                int c = mainContainer.getChildCount() - 1;
                for (int i = 0; i < (productsSection.getProducts().size() - c); i++) {
                    mainContainer.addView(new ProductView(getContext()),
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else if (productsSection.getProducts().size() < mainContainer.getChildCount() - 1) {
                mainContainer.removeViews(productsSection.getProducts().size() + 1, (mainContainer.getChildCount() - 1) - (productsSection.getProducts().size()));
            }

            for (int i = 0; i < productsSection.getProducts().size(); i++) {
                ProductView productView = (ProductView) mainContainer.getChildAt(i + 1);
                // Clears heights pinned by an earlier animation so rows size to their new content.
                productView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else if (mainContainer.getChildCount() > 1) {
            mainContainer.removeViews(1, mainContainer.getChildCount() - 1);
        }

        // Binds each row to its product and sets its padding: the first row has no top padding
        // because it sits under the title, and the last row gets the larger bottom padding.
        if (productsSection.getProducts() != null) for (int i = 0; i < productsSection.getProducts().size(); i++) {
            ProductView productView = (ProductView) mainContainer.getChildAt(i + 1);
            productView.setOnProductCountChangeListener(this);
            productView.setProduct(productsSection.getProducts().get(i));
            productView.setChangeCountEnable(changeEnabled);
            productView.setPadding(horizontalPadding, i == 0 ? 0 : defBottomPadding, horizontalPadding,
                    i == productsSection.getProducts().size() - 1 ? lastBottomPadding : defBottomPadding);
        }
    }

    /**
     * Sends the section-open analytics event with the section name as category_name.
     */
    private void sendAnalyticsExpand(ProductSectionViewModel p) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("category_name", p.name);
        AnalyticUtilsImpl.getInstance().sendEvent("a_cross_category_open", params);
    }

    private void setInnerProductViewsAlpha(float alpha) {
        // Starts at index 1 so the title row keeps full opacity.
        for (int i = 1; i < mainContainer.getChildCount(); i++) mainContainer.getChildAt(i).setAlpha(alpha);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Needs at least two rows, then draws a full-width line under every row except the last;
        // the container's top is added because child bounds are relative to the container.
        if (mainContainer != null && mainContainer.getChildCount() > 2) {
            float top = mainContainer.getTop();
            for (int i = 1; i < mainContainer.getChildCount() - 1; i++) {
                float y = top + mainContainer.getChildAt(i).getBottom();
                canvas.drawLine(0, y, getWidth(), y, dividerPaint);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (productsSection == null) return;

        // expand and collapse set the expanded flag before animating, so a second tap in
        // mid-animation reverses from the current height.
        if (!productsSection.isExpanded()) {
            expand();
        } else {
            collapse();
        }
    }

    @Override
    public void onProductCountChanged(ProductView productView, OpOrderProductViewModel newView) {
        if(onProductCountChangeListener != null) {
            // Forwards the whole section model rather than the single changed product.
            onProductCountChangeListener.onProductCountChanged(this, productsSection);
        }
    }

    public void setOnProductCountChangeListener(OnProductCountChangeListener onProductCountChangeListener) {
        this.onProductCountChangeListener = onProductCountChangeListener;
    }

    /**
     * Rebinding cancels animations and resets the height, indicator and arrow from the model, so a
     * reused view keeps no earlier state. Non-header sections cannot be clicked, hide the arrow
     * and always show their rows.
     */
    public void setProductsSection(ProductSectionViewModel section, boolean isHeader, boolean changeEnabled) {
        if (isHeader) {
            titleContainer.setOnClickListener(this);
            arrowView.setVisibility(View.VISIBLE);
            titleContainer.setPadding(titleHorizontalPadding, titleVerticalPadding, titleHorizontalPadding, titleVerticalPadding);
        } else {
            titleContainer.setPadding(titleHorizontalPadding, titleVerticalPadding, titleHorizontalPadding, titleBottomNotCollasingPadding);
            titleContainer.setOnClickListener(null);
            arrowView.setVisibility(View.GONE);
        }

        clearAnimations();

        productsSection = section;
        this.changeEnabled = changeEnabled;

        // Cancels any running indicator animation and restores its scale and alpha; it is visible
        // only for a collapsed header that has selected products.
        indicator.animate().setListener(null).cancel();
        indicator.setScaleX(1f);
        indicator.setScaleY(1f);
        indicator.setAlpha(1f);
        indicator.setVisibility(isHeader && !productsSection.isExpanded() && hasSelectedProducts() ? VISIBLE : INVISIBLE);

        txtTitle.setText(section.name);

        containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        arrowView.setRotation(productsSection.isExpanded() ? 180 : 0);

        if (!productsSection.isExpanded() && isHeader) {
            // A collapsed header shows only its title, so rows are dropped and rebuilt on the next
            // expand.
            setInnerProductViewsAlpha(0);

            if (mainContainer.getChildCount() > 1) {
                mainContainer.removeViews(1, mainContainer.getChildCount() - 1);
            }
        } else {
            refillInnerProductViews();

            if (productsSection.getProducts() != null) {
                for (int i = 0; i < productsSection.getProducts().size(); i++) {
                    ProductView productView = (ProductView) mainContainer.getChildAt(i + 1);
                    // Rows are forced opaque in case an interrupted fade left them partly
                    // transparent.
                    productView.setAlpha(1f);
                }
            }
        }
        mainContainer.requestLayout();
    }
}
