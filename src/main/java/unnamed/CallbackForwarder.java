/*
 * Implements two callback interfaces with one untyped delegate. The no-argument a() treats the
 * delegate as a Function0 and hands it to u6.a. The two-argument a() casts it to w0 and forwards
 * both arguments.
 */
package unnamed;

import io.privonor.core.net.j9;
import io.privonor.core.net.r;
import io.privonor.core.net.u6;
import io.privonor.core.net.w0;
import io.privonor.core.net.y0;
import io.privonor.core.net.yb;

import kotlin.jvm.functions.Function0;

public final class CallbackForwarder implements yb, r {
    // a Function0 or a w0, depending on which callback is used
    public final Object delegate;

    public CallbackForwarder(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a() {
        u6.a((Function0) this.delegate);
    }

    @Override
    public final void a(j9 j, y0 y) {
        ((w0) this.delegate).a(j, y);
    }
}
