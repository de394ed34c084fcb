/*
 * Packages a getToken call as a Callable so an executor can run it later and return its result.
 * The token, source, time and target are fixed at construction, and the selector picks one of five
 * static methods.
 */
package unnamed;

import com.fenronor.jedai.core.internal.getToken;

import java.util.concurrent.Callable;

public final class TokenCallable2 implements Callable {
    public final com.fenronor.jedai.core.internal.ap target;
    public final com.fenronor.jedai.core.internal.p source;
    public final long time;
    public final getToken token;
    public final int selector;

    public TokenCallable2(getToken token, com.fenronor.jedai.core.internal.p source, long j, com.fenronor.jedai.core.internal.ap target, int i) {
        this.selector = i;
        this.token = token;
        this.source = source;
        this.time = j;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.selector) {
            case 0:
                return getToken.h(this.token, this.source, this.time, this.target);
            case 1:
                return getToken.a(this.token, this.source, this.time, this.target);
            case 2:
                // Selectors 2 and 3 share q and differ only in the float they pass, 0.0f for 2 and
                // 1.0f for 3; selectors above 4 or below 0 go to B.
                return getToken.q(this.token, this.source, 0.0f, this.time, this.target);
            case 3:
                return getToken.q(this.token, this.source, 1.0f, this.time, this.target);
            case 4:
                return getToken.e(this.token, this.source, this.time, this.target);
            default:
                return getToken.B(this.token, this.source, this.time, this.target);
        }
    }
}
