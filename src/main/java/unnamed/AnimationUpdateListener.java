/*
 * Routes ValueAnimator frame updates to one of two static handlers chosen by kind. Kind 0 passes
 * the AppBarLayout, its MaterialShapeDrawable and the animator to AppBarLayout.a. Any other value
 * passes the update listener, the View and the animator to ViewPropertyAnimatorCompat.a.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;  // AppBarLayout or ViewPropertyAnimatorUpdateListener
    public final Object subject; // MaterialShapeDrawable or View

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The constructor checks no types, so a mismatched target and subject pair only fails
        // here, on the first frame, with ClassCastException.
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.subject, animator);
                return;
            default:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.target, (View) this.subject, animator);
                return;
        }
    }

    public AnimationUpdateListener(Object target, Object subject, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
    }
}
