/*
 * Wraps one FocusRequester as a Kotlin keyboard-action callback for the auth screens, picking the
 * handler by kind: 0 the login screen, 1 the new-login screen, and any other value the
 * new-password screen. Each handler receives the requester and the KeyboardActionScope passed to
 * invoke.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusRequester;

import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginScreen;
import com.altevik.android.okko_driver.ui.auth.fragment.new_login.NewLoginScreenKt;
import com.altevik.android.okko_driver.ui.auth.fragment.new_password.NewPasswordScreenKt;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionHandler implements Function1
{
    public final FocusRequester focusRequester;

    @Override
    public final Object invoke(Object scope) {
        Object result;
        switch(this.kind) {
            case 0:
                result = LoginScreen.requestPasswordFocus(this.focusRequester, (KeyboardActionScope)scope);
                return result;
            case 1:
                result = NewLoginScreenKt.onLoginImeAction(this.focusRequester, (KeyboardActionScope)scope);
                return result;
            default:
                result = NewPasswordScreenKt.requestFocusOnDone(this.focusRequester, (KeyboardActionScope)scope);
                return result;
        }
    }

    /**
     * Kind is stored once, so each instance serves a single screen, while one FocusRequester may
     * back several instances with different kinds.
     */
    public KeyboardActionHandler(FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    public final int kind;
}
