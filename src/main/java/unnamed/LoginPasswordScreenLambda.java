/*
 * Two-argument Compose callback that captures two MutableState objects, a FocusRequester and an
 * int. It forwards them, with the incoming Composer and int, to either the login-input or the
 * password-input static function, depending on variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;

import kotlin.jvm.functions.Function2;

public final class LoginPasswordScreenLambda implements Function2 {
    public final int variant;
    public final MutableState firstState;
    public final FocusRequester focusRequester;
    public final MutableState secondState;
    public final int changed;

    /**
     * The parameter order is state, focus requester, state, then changed, with variant last.
     * Swapping the two states at a call site would put each one in the other's parameter slot of
     * the target function.
     */
    public LoginPasswordScreenLambda(MutableState mutableState, FocusRequester focusRequester, MutableState mutableState2, int i, int i2) {
        this.variant = i2;
        this.firstState = mutableState;
        this.focusRequester = focusRequester;
        this.secondState = mutableState2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return NewLoginScreenKt.restartLoginInput(this.firstState, this.focusRequester, this.secondState, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NewPasswordScreenKt.restartPasswordInput(this.firstState, this.focusRequester, this.secondState, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
