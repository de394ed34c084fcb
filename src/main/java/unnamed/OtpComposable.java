/*
 * Lets Compose re-run one of two OtpScreen functions as a two-argument function taking a Composer
 * and a changed-flags integer. The screen and the stored flags are supplied from this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpScreen;

import kotlin.jvm.functions.Function2;

public final class OtpComposable implements Function2 {
    // Selects which screen function is re-invoked.
    public final int index;
    public final OtpScreen screen;
    public final int flags;

    public OtpComposable(OtpScreen screen, int flags, int index) {
        this.index = index;
        this.screen = screen;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed to int, so a null or non-Integer second argument throws before either
        // screen function runs.
        int changedValue = (Integer) changed;
        Object result;
        switch (this.index) {
            case 0:
                result = OtpScreen.reinvokeTimer(this.screen, this.flags, (Composer) composer, changedValue);
                break;
            default:
                result = OtpScreen.reinvokeScreen(this.screen, this.flags, (Composer) composer, changedValue);
        }

        return result;
    }
}
