/*
 * Routes ValueAnimator frame updates to one of five handlers. The receiver is held under one field
 * type and cast back to the concrete class that caseId selects: a DefaultTimeBar,
 * ExpandableTextView, GuideView, LottieDrawable or View. The caller must pair each caseId with a
 * receiver of the matching class. Nothing checks this at construction, so a mismatch throws
 * ClassCastException on the first animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

import com.airbnb.lottie.LottieDrawable;
import com.altevik.android.presentation.ui.adapters.rv.RelatedFishkaCardsAdapter;
import com.altevik.android.presentation.ui.widget.ExpandableTextView;
import com.altevik.android.presentation.ui.widget.GuideView;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // selects which view receives the animation update
    public final int caseId;
    /**
     * Stored under the common Drawable.Callback type and narrowed to a concrete class only inside
     * onAnimationUpdate.
     */
    public final Drawable.Callback callback;

    public AnimatorUpdateDispatcher(Drawable.Callback callback, int i) {
        this.caseId = i;
        this.callback = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.caseId) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.callback, valueAnimator);
                return;
            case 1:
                ExpandableTextView.onExpandAnimationUpdate((ExpandableTextView) this.callback, valueAnimator);
                return;
            case 2:
                GuideView.onGuideAnimationUpdate((GuideView) this.callback, valueAnimator);
                return;
            case 3:
                LottieDrawable.e((LottieDrawable) this.callback, valueAnimator);
                return;
            default:
                RelatedFishkaCardsAdapter.bindCard$lambda$1((View) this.callback, valueAnimator);
                return;
        }
    }
}
