/*
 * Binds a payment repository and two strings to a Kotlin Function1 that takes a Pair. The pair
 * from an earlier step then goes, along with those fixed values, to fetchPaymentPair for kind 0 or
 * to createPaymentOrder for any other kind.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PaymentPairMapper implements Function1 {

    public final int kind;
    public final OkkoDriverPaymentRepositoryImpl repository;
    public final String firstString;
    public final String secondString;

    /**
     * Both targets receive the two strings in the same order, with firstString before
     * secondString.
     */
    public PaymentPairMapper(OkkoDriverPaymentRepositoryImpl okkoDriverPaymentRepositoryImpl, String str, String str2, int i2) {
        this.kind = i2;
        this.repository = okkoDriverPaymentRepositoryImpl;
        this.firstString = str;
        this.secondString = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OkkoDriverPaymentRepositoryImpl.fetchPaymentPair(this.repository, this.firstString, this.secondString, (Pair) obj);
            default:
                return OkkoDriverPaymentRepositoryImpl.createPaymentOrder(this.repository, this.firstString, this.secondString, (Pair) obj);
        }
    }
}
