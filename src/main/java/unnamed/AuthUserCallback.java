/*
 * Wraps a pin code and an auth repository as a one-argument Kotlin function. Given a UserData, it
 * returns the result of loginByPinCodeSource or reLoginByPinCodeSource, chosen by kind.
 */
package unnamed;

import com.altevik.android.data.models.UserData;
import com.altevik.android.data.repository.AuthV2RepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class AuthUserCallback implements Function1 {
    public final int kind;
    public final AuthV2RepositoryImpl repository;
    public final String code;

    public AuthUserCallback(String str, AuthV2RepositoryImpl authV2RepositoryImpl, int i) {
        this.kind = i;
        this.code = str;
        this.repository = authV2RepositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes the login path. Kind 1 or any other value takes the re-login path instead
        // of throwing.
        switch (this.kind) {
            case 0:
                return AuthV2RepositoryImpl.loginByPinCodeSource(this.code, this.repository, (UserData) obj);
            default:
                return AuthV2RepositoryImpl.reLoginByPinCodeSource(this.code, this.repository, (UserData) obj);
        }
    }
}
