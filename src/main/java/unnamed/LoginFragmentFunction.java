/*
 * Turns a LoginOkkoDriverFragment into a Kotlin Function1 that forwards each received value to one
 * of two fragment handlers and returns the handler's result to the caller.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginOkkoDriverFragment;
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginAction;
import com.altevik.android.okko_driver.ui.auth.fragment.login.model.LoginResult;

import kotlin.jvm.functions.Function1;

public final class LoginFragmentFunction implements Function1 {
    // Selects which fragment handler is called.
    public final int index;
    public final LoginOkkoDriverFragment fragment;

    public LoginFragmentFunction(LoginOkkoDriverFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * value must be a LoginResult for index 0 and a LoginAction for any other index; otherwise the
     * cast throws ClassCastException.
     */
    public final Object invoke(Object value) {
        Object result;
        switch (this.index) {
            case 0:
                result = LoginOkkoDriverFragment.onLoginResult(this.fragment, (LoginResult) value);
                break;
            default:
                result = LoginOkkoDriverFragment.onLoginAction(this.fragment, (LoginAction) value);
        }

        return result;
    }
}
