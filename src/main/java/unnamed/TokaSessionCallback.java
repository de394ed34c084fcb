/*
 * Binds the session repository and two strings to one of three session lambdas so they can run as
 * a one-argument Kotlin function on a restore-session response or a Pair. Every branch passes the
 * repository, then the two strings in stored order, then the argument.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.okko_driver.toka.RestoreSessionResponse;
import com.altevik.android.data.repository_kt.OkkoDriverTokaRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TokaSessionCallback implements Function1 {
    // Selects which session callback is made.
    public final int type;
    public final OkkoDriverTokaRepositoryImpl repository;
    public final String first;
    public final String second;

    /**
     * The strings are kept in the order given, so swapping them at a call site swaps them in every
     * lambda.
     */
    public TokaSessionCallback(OkkoDriverTokaRepositoryImpl repositoryImpl, String str, String str2, int i) {
        this.type = i;
        this.repository = repositoryImpl;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Selectors 0 and 2 expect a RestoreSessionResponse and selector 1 a Pair; any value other
        // than 0 and 1 reaches the auth-session branch.
        switch (this.type) {
            case 0:
                return OkkoDriverTokaRepositoryImpl.getSession$lambda2$lambda1$lambda0(this.repository, this.first, this.second, (RestoreSessionResponse) obj);
            case 1:
                Pair pair = (Pair) obj;
                return OkkoDriverTokaRepositoryImpl.getSession$lambda2$lambda0(this.repository, this.first, this.second, pair);
            default:
                return OkkoDriverTokaRepositoryImpl.authSessionToka$lambda3(this.repository, this.first, this.second, (RestoreSessionResponse) obj);
        }
    }
}
