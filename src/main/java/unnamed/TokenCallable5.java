/*
 * Callable that defers one of two static getToken calls, with the stored holder and input, until
 * call() runs. Kind 0 picks u, any other kind picks d, and the result is returned unchanged.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;

import java.util.concurrent.Callable;

public final class TokenCallable5 implements Callable {
    public final int kind;
    public final getToken tokenHolder;
    /**
     * Handed to the static call together with the holder. This class itself never reads it.
     */
    public final com.fenronor.jedai.core.internal.w input;

    public TokenCallable5(getToken tokenHolder, com.fenronor.jedai.core.internal.w input, int kind) {
        this.kind = kind;
        this.tokenHolder = tokenHolder;
        this.input = input;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return getToken.u(tokenHolder, input);
            default:
                return getToken.d(tokenHolder, input);
        }
    }
}
