/*
 * Defers one of seven static getToken operations until call(). That operation gets the stored
 * token object and listener as its two arguments, and its result is returned unchanged.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;

import java.util.concurrent.Callable;

/**
 * Runs one of the token operations, chosen by {@code id}.
 */
public final class TokenCallable implements Callable {

    public final int id;

    public final getToken token;

    public final com.fenronor.jedai.core.internal.p listener;

    public TokenCallable(getToken token, com.fenronor.jedai.core.internal.p listener, int i) {
        this.id = i;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        int i = this.id;
        getToken token = this.token;
        com.fenronor.jedai.core.internal.p listener = this.listener;
        // Ids 0 to 5 each have their own method; any other id, including negatives, runs b.
        switch (i) {
            case 0:
                return getToken.m(token, listener);
            case 1:
                return getToken.p(token, listener);
            case 2:
                return getToken.s(token, listener);
            case 3:
                return getToken.v(token, listener);
            case 4:
                return getToken.c(token, listener);
            case 5:
                return getToken.k(token, listener);
            default:
                return getToken.b(token, listener);
        }
    }
}
