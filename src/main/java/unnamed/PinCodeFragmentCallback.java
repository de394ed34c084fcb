/*
 * Function1 that forwards a value to one of two static PinCodeFragment methods for the captured
 * fragment, chosen by kind.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PageState;
import com.altevik.android.presentation.ui.module.new_auth.fragments.pin.PinCodeFragment;

import kotlin.jvm.functions.Function1;

public final class PinCodeFragmentCallback implements Function1 {
    public final int kind;
    public final PinCodeFragment fragment;

    public PinCodeFragmentCallback(PinCodeFragment pinCodeFragment, int i) {
        this.kind = i;
        this.fragment = pinCodeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean is unboxed before the call, so a null value throws
                // NullPointerException here and never reaches the fragment.
                return PinCodeFragment.onNextScreenChanged(this.fragment, ((Boolean) obj).booleanValue());
            default:
                return PinCodeFragment.observePageState(this.fragment, (PageState) obj);
        }
    }
}
