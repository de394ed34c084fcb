/*
 * Implements the platform OnBackInvokedCallback over one stored target whose expected type depends
 * on the variant: 0 needs a MaterialBackHandler, 1 a Function0, and any other value a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    // selects how the wrapped target handles the back event
    public final int variant;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    public final void onBackInvoked() {
        switch (this.variant) {
            case 0:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Function0) this.target);
                return;
            // The target is cast only when a back event arrives, so a target of the wrong type
            // fails here with ClassCastException, not at construction.
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
