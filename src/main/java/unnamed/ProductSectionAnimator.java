/*
 * Animator update listener that, on each update, passes a product section view, a start value
 * captured at construction and the running animator to the view's collapse handler for kind 0, or
 * to its expand handler for any other kind.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.altevik.android.presentation.ui.widget.products.ProductSectionView;

public final class ProductSectionAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final ProductSectionView view;
    public final float startValue;

    public ProductSectionAnimator(ProductSectionView productSectionView, float f, int i) {
        this.kind = i;
        this.view = productSectionView;
        this.startValue = f;
    }

    public final int kind;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ProductSectionView.onCollapseAnimationUpdate(this.view, this.startValue, valueAnimator);
                return;
            default:
                ProductSectionView.onExpandAnimationUpdate(this.view, this.startValue, valueAnimator);
                return;
        }
    }
}
