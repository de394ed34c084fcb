/*
 * Adapts a captured Function2 into a Function1. It pairs the Function2 with each argument and
 * passes both to one of five static OkkoDriverPaymentRepositoryImpl mappings, chosen by the
 * variant.
 */
package unnamed;

import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import io.reactivex.Observable;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentFlowMapper implements Function1 {
    // selects which repository mapping invoke() forwards to
    public final int variant;
    public final Function2 function;

    public PaymentFlowMapper(Function2 function2, int i) {
        this.variant = i;
        this.function = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 and 1 take an Observable, 2 and 3 a kotlin Pair, and 4 or any other value
            // a String. The variant alone decides which cast applies, so an argument of another
            // type throws ClassCastException.
            case 0:
                return OkkoDriverPaymentRepositoryImpl.mapCardsUpdate(this.function, (Observable) obj);
            case 1:
                return OkkoDriverPaymentRepositoryImpl.mapCardsSearch(this.function, (Observable) obj);
            case 2:
                return OkkoDriverPaymentRepositoryImpl.mapCardAdd(this.function, (Pair) obj);
            case 3:
                return OkkoDriverPaymentRepositoryImpl.mapCardActivate(this.function, (Pair) obj);
            default:
                return OkkoDriverPaymentRepositoryImpl.mapSavePayType(this.function, (String) obj);
        }
    }
}
