/*
 * Adapts a relogin PIN-code fragment into a Kotlin Function1 over a Boolean. The value is
 * forwarded to one of two fragment handlers chosen by the variant.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.relogin.ReloginPinCodeFragment;

import kotlin.jvm.functions.Function1;

public final class ReloginPinCodeCallback implements Function1 {
    // Picks which call invoke forwards to.
    public final int variant;
    public final ReloginPinCodeFragment fragment;

    public ReloginPinCodeCallback(ReloginPinCodeFragment fragment, int fromType) {
        this.variant = fromType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        switch (variant) {
            case 0:
                // Input must be a Boolean; anything else fails the cast.
                return ReloginPinCodeFragment.onPinCodeFlag(this.fragment, (Boolean) input);
            default:
                return ReloginPinCodeFragment.onPinCodeResult(this.fragment, (Boolean) input);
        }
    }
}
