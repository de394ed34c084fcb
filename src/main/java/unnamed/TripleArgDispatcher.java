/*
 * Turns one captured target into a three-argument function, with kind selecting one of five static
 * helpers. Kind 0 hands two strings and an Integer to an interactor's micro moment queueing. Kinds
 * 1 and 3 serve select clauses of a BufferedChannel and a MutexImpl. Kind 2 and all other kinds
 * pass a Throwable and a CoroutineContext to a continuation helper or a semaphore helper.
 */
package unnamed;

import com.altevik.android.presentation.interactor.FenronorInteractor;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class TripleArgDispatcher implements Function3 {
    public final int kind;
    public final Object target;

    public TripleArgDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0:
                return FenronorInteractor.enqueueMicroMomentResult((FenronorInteractor) this.target, (String) first, (String) second, (Integer) third);
            case 1:
                return BufferedChannel.b((BufferedChannel) this.target, (SelectInstance) first, second, third);
            case 2:
                // Here the target is a Function1, not an owner object. It goes to the helper
                // together with the cause and the context.
                return CancellableContinuationImpl.a((Function1) this.target, (Throwable) first, second, (CoroutineContext) third);
            case 3:
                return MutexImpl.c((MutexImpl) this.target, (SelectInstance) first, second, third);
            default:
                // The second argument must be a Unit or null; any other object makes the cast
                // throw.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) this.target, (Throwable) first, (Unit) second, (CoroutineContext) third);
        }
    }
}
