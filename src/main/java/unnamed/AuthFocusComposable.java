/*
 * Packages a text-field state, a FocusRequester and a changed-flags value as a two-argument
 * function of a Composer and an int. The selector decides whether they go to a login-screen
 * composable or a new-password-screen composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;

import kotlin.jvm.functions.Function2;

public final class AuthFocusComposable implements Function2 {
    public final FocusRequester requester;
    public final MutableState state;
    public final int classId;
    /**
     * Captured at construction and passed unchanged on every invocation, separate from the int
     * that arrives as the second argument.
     */
    public final int changed;

    public AuthFocusComposable(MutableState mutableState, FocusRequester focusRequester, int i, int i2) {
        this.classId = i2;
        this.state = mutableState;
        this.requester = focusRequester;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // The second argument is unboxed from Integer, so a null there throws
                // NullPointerException before the call.
                return NewLoginScreenKt.RecomposeRepeatLoginField$lambda$0(this.state, this.requester, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return NewPasswordScreenKt.RepeatPasswordFieldUpdate(this.state, this.requester, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
