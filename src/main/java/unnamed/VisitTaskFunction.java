/*
 * Defers one of two static calls on the er class, each given the held target and Visit, and
 * returns that call's result from invoke.
 */
package unnamed;

import com.fenronor.jedai.common.visit.Visit;

import kotlin.jvm.functions.Function0;

public final class VisitTaskFunction implements Function0 {
    public final int kind;
    public final com.fenronor.jedai.core.internal.er target;
    public final Visit visit;

    public VisitTaskFunction(com.fenronor.jedai.core.internal.er target, Visit visit, int i) {
        this.kind = i;
        this.target = target;
        this.visit = visit;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls c, and every other value calls a; both receive the same two arguments.
        switch (this.kind) {
            case 0:
                return com.fenronor.jedai.core.internal.er.c(this.target, this.visit);
            default:
                return com.fenronor.jedai.core.internal.er.a(this.target, this.visit);
        }
    }
}
