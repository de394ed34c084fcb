/*
 * When called, passes a stored getToken instance and a t value to one of four static getToken
 * methods chosen by mode, returning that method's result to the caller of call.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;

import java.util.concurrent.Callable;

public final class TokenCallable6 implements Callable {
    public final getToken token;
    public final com.fenronor.jedai.core.internal.t argument;
    public final int mode;

    public TokenCallable6(getToken gettoken, com.fenronor.jedai.core.internal.t argument, int i) {
        this.mode = i;
        this.token = gettoken;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Modes 0, 1 and 2 select r, i and y; every other value, negatives included, runs g.
        switch (this.mode) {
            case 0:
                return getToken.r(this.token, this.argument);
            case 1:
                return getToken.i(this.token, this.argument);
            case 2:
                return getToken.y(this.token, this.argument);
            default:
                return getToken.g(this.token, this.argument);
        }
    }
}
