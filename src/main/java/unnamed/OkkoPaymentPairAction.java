/*
 * Binds a payment repository and a string into a function over a Pair, forwarding all three to one
 * of two static helpers on OkkoDriverPaymentRepositoryImpl and returning what the helper returns.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class OkkoPaymentPairAction implements Function1 {
    // selects which repository callback invoke forwards to
    public final int kind;
    public final OkkoDriverPaymentRepositoryImpl repository;
    public final String value;

    public OkkoPaymentPairAction(OkkoDriverPaymentRepositoryImpl okkoDriverPaymentRepositoryImpl, String str, int i) {
        this.kind = i;
        this.repository = okkoDriverPaymentRepositoryImpl;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a kotlin.Pair or the cast throws; any kind other than 0 goes to
        // resolvePaymentPair.
        switch (this.kind) {
            case 0:
                Pair it = (Pair) obj;
                return OkkoDriverPaymentRepositoryImpl.handlePaymentPair(this.repository, this.value, it);
            default:
                Pair fence = (Pair) obj;
                return OkkoDriverPaymentRepositoryImpl.resolvePaymentPair(this.repository, this.value, fence);
        }
    }
}
