/*
 * Wraps one of two static getToken methods as a Callable, passing the stored getToken and
 * isEnabledByApp objects, so the result can be computed later, e.g. by an executor.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;
import com.fenronor.jedai.core.internal.isEnabledByApp;

import java.util.concurrent.Callable;

public final class TokenCallable3 implements Callable {
    // Selects which token call call() performs.
    public final int switching_field;
    public final getToken token;
    public final isEnabledByApp enabledByApp;

    public TokenCallable3(getToken gettoken, isEnabledByApp isenabledbyapp, int i) {
        this.switching_field = i;
        this.token = gettoken;
        this.enabledByApp = isenabledbyapp;
    }

    @Override
    public final Object call() {
        // Selector 0 calls o, and any other value calls A; call() returns that result unchanged.
        switch (this.switching_field) {
            case 0:
                return getToken.o(this.token, this.enabledByApp);
            default:
                return getToken.A(this.token, this.enabledByApp);
        }
    }
}
