/*
 * Packages a token-side call so that it can run on an executor. call passes the stored getToken
 * and getDeepMsConfig to getToken.l for kind 0, or to getToken.x for any other kind, and returns
 * the result.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getDeepMsConfig;
import com.fenronor.jedai.core.internal.getToken;

import java.util.concurrent.Callable;

public final class TokenConfigCallable implements Callable {
    public final int kind;
    public final getDeepMsConfig config;
    public final getToken token;

    /**
     * Takes the token before the config. The static methods also receive the token first.
     */
    public TokenConfigCallable(getToken gettoken, getDeepMsConfig getdeepmsconfig, int i) {
        this.kind = i;
        this.token = gettoken;
        this.config = getdeepmsconfig;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return getToken.l(this.token, this.config);
            default:
                return getToken.x(this.token, this.config);
        }
    }
}
