/*
 * Defers one of two unrelated calls until call runs: createQrDataInvoice on PaymentRepositoryImpl,
 * or getToken.t. All three arguments are stored untyped and cast only at call time.
 */
package unnamed;

import android.os.Handler;

import com.fenronor.jedai.core.internal.getToken;
import com.altevik.android.data.repository.PaymentRepositoryImpl;

import java.io.Serializable;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

public final class PaymentCallable implements Callable {
    // Selects which target method is called.
    public final int index;
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * thirdArg is declared Serializable, so whatever is passed must implement it. AtomicLong does,
     * and for non-zero indices the ap object passed here must too.
     */
    public final Serializable thirdArg;

    public PaymentCallable(Object target, Object firstArg, Object secondArg, Serializable thirdArg, int index) {
        this.index = index;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public final Object call() {
        Object result;
        switch (this.index) {
            case 0:
                result = PaymentRepositoryImpl.createQrDataInvoice((PaymentRepositoryImpl) this.target, (String) this.firstArg, (String[]) this.secondArg, (AtomicLong) this.thirdArg);
                break;
            default:
                result = getToken.t((getToken) this.target, (Handler) this.firstArg, (com.fenronor.jedai.core.internal.p) this.secondArg, (com.fenronor.jedai.core.internal.ap) this.thirdArg);
        }

        return result;
    }
}
