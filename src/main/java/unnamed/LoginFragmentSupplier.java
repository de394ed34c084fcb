/*
 * Wraps one LoginOkkoDriverFragment action as a no-argument Kotlin function bound to that
 * fragment. The kind passed at construction fixes which static fragment method invoke calls, and
 * the result is returned unchanged.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.auth.fragment.login.LoginOkkoDriverFragment;

import kotlin.jvm.functions.Function0;

public final class LoginFragmentSupplier implements Function0 {

    public final int kind;
    public final LoginOkkoDriverFragment fragment;

    public LoginFragmentSupplier(LoginOkkoDriverFragment loginOkkoDriverFragment, int i2) {
        this.kind = i2;
        this.fragment = loginOkkoDriverFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 3 and any unknown value both fall through to showSavedCredentialsClick.
        switch (this.kind) {
            case 0:
                return LoginOkkoDriverFragment.provideViewModelFactory(this.fragment);
            case 1:
                return LoginOkkoDriverFragment.forgotPasswordClick(this.fragment);
            case 2:
                return LoginOkkoDriverFragment.closeScreenClick(this.fragment);
            default:
                return LoginOkkoDriverFragment.showSavedCredentialsClick(this.fragment);
        }
    }
}
