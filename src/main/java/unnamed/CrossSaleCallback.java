/*
 * Adapts six repository lambdas from the cross-sale order and invoice flow to one Kotlin function
 * type. The selector decides which lambda runs and what type the argument is cast to: a response
 * object, a Long, or a Throwable. The stored repository is the first argument to every branch.
 */
package unnamed;

import com.altevik.android.data.models.CrossSaleOrderResponse;
import com.altevik.android.data.models.CrossSaleResponse;
import com.altevik.android.data.models.CrossSaleUpdateResponse;
import com.altevik.android.data.repository_kt.OkkoDriverCrossSaleRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class CrossSaleCallback implements Function1 {
    // Selects which repository callback is made.
    public final int type;
    public final OkkoDriverCrossSaleRepositoryImpl repository;

    /**
     * The selector must agree with what the caller passes; for example, selector 1 given a
     * CrossSaleResponse throws ClassCastException at the cast.
     */
    public CrossSaleCallback(OkkoDriverCrossSaleRepositoryImpl repositoryImpl, int i) {
        this.type = i;
        this.repository = repositoryImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return OkkoDriverCrossSaleRepositoryImpl.createOrder$lambda2(this.repository, (CrossSaleResponse) obj);
            case 1:
                return OkkoDriverCrossSaleRepositoryImpl.fetchInvoice$lambda5(this.repository, (Long) obj);
            case 2:
                return OkkoDriverCrossSaleRepositoryImpl.fetchInvoice$lambda3(this.repository, (CrossSaleUpdateResponse) obj);
            // Selectors 3 and 4 take a Throwable, one for the createOrder lambda and one for the
            // fetchInvoice lambda, so instances built with them receive failures, not results.
            case 3:
                return OkkoDriverCrossSaleRepositoryImpl.createOrder$lambda3(this.repository, (Throwable) obj);
            case 4:
                return OkkoDriverCrossSaleRepositoryImpl.fetchInvoice$lambda2(this.repository, (Throwable) obj);
            default:
                return OkkoDriverCrossSaleRepositoryImpl.fetchInvoice$lambda4(this.repository, (CrossSaleOrderResponse) obj);
        }
    }
}
