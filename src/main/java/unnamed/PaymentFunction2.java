/*
 * Packages the inputs for one of two PaymentInteractor order steps, so an RxJava chain can supply
 * the final String when it arrives. The two constructors fix caseId and load the shared data and
 * items fields with different types, which apply casts back. In case 0 the stream String is the
 * fourth argument; in case 1 it is the last.
 */
package unnamed;

import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.model.payee.FillingPaymentData;
import com.altevik.android.domain.model.payee.OpOrderItemModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class PaymentFunction2 implements Function {
    // 0 authorizes an order, 1 orders a fuel item.
    public final int caseId;
    public final float amount;
    /**
     * Holds a String in case 0 and a FillingPaymentData in case 1.
     */
    public final Object data;
    public final boolean flag;
    /**
     * Holds a List in case 0 and a single OpOrderItemModel in case 1.
     */
    public final Object items;
    public final PaymentInteractor interactor;

    /**
     * Fixes caseId at 0, storing str in data and list in items.
     */
    public PaymentFunction2(PaymentInteractor paymentInteractor, boolean z, String str, float f, List list) {
        this.caseId = 0;
        this.interactor = paymentInteractor;
        this.flag = z;
        this.data = str;
        this.amount = f;
        this.items = list;
    }

    /**
     * Fixes caseId at 1. The overloads differ by parameter types, so no case number is passed.
     */
    public PaymentFunction2(PaymentInteractor paymentInteractor, FillingPaymentData fillingPaymentData, float f, OpOrderItemModel opOrderItemModel, boolean z) {
        this.caseId = 1;
        this.interactor = paymentInteractor;
        this.data = fillingPaymentData;
        this.amount = f;
        this.items = opOrderItemModel;
        this.flag = z;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Argument order differs between the branches: here amount comes first, while in
                // case 1 the interactor leads and amount is third.
                return PaymentInteractor.orderAuthorizedLambda(this.amount, this.interactor, (String) this.data, (String) obj, (List) this.items, this.flag);
            default:
                return PaymentInteractor.orderFuelItemLambda(this.interactor, (FillingPaymentData) this.data, this.amount, (OpOrderItemModel) this.items, this.flag, (String) obj);
        }
    }
}
