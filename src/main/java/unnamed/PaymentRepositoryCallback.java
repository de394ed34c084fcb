/*
 * Carries seven captured values into one of two OkkoDriverPaymentRepositoryImpl payment lambdas as
 * a Function1. The constructor overload decides the branch. The overload that starts with a long
 * selects getPaymentBlMethod and expects an InvoiceResponse, while the overload that starts with
 * the repository selects getPaymentIosMethod and expects a Long. Both targets get the same values
 * in different orders, so match fields by name, not by position.
 */
package unnamed;

import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse;
import com.altevik.android.data.repository_kt.OkkoDriverPaymentRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentRepositoryCallback implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int switching_field;
    public final String txtCurrency;
    public final int txtFrom;
    public final long txtHeader;
    public final Function2 txtInfo;
    public final OkkoDriverPaymentRepositoryImpl txtResult;
    public final String txtTitle;
    public final String txtType;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Branch 0 passes txtHeader, txtFrom and txtInfo first. The default branch passes the
        // repository and strings first and txtHeader last, mirroring each target's parameter list.
        switch (this.switching_field) {
            case 0:
                return OkkoDriverPaymentRepositoryImpl.getPaymentBlMethod$lambda$12(this.txtHeader, this.txtFrom, this.txtInfo, this.txtResult, this.txtTitle, this.txtType, this.txtCurrency, (InvoiceResponse) obj);
            default:
                return OkkoDriverPaymentRepositoryImpl.getPaymentIosMethod$lambda$13(this.txtResult, this.txtTitle, this.txtType, this.txtCurrency, this.txtFrom, this.txtInfo, this.txtHeader, (Long) obj);
        }
    }

    /**
     * Sets switching_field to 0. For example, a call (5L, 2, f, repo, a, b, c) stores 5 in
     * txtHeader and 2 in txtFrom, then sends them first to getPaymentBlMethod$lambda$12.
     */
    public PaymentRepositoryCallback(long j, int i, Function2 function2, OkkoDriverPaymentRepositoryImpl okkoDriverPaymentRepositoryImpl, String str, String str2, String str3) {
        this.switching_field = 0;
        this.txtHeader = j;
        this.txtFrom = i;
        this.txtInfo = function2;
        this.txtResult = okkoDriverPaymentRepositoryImpl;
        this.txtTitle = str;
        this.txtType = str2;
        this.txtCurrency = str3;
    }

    /**
     * Takes the values in the order the default branch forwards them and sets switching_field to
     * 1, so invoke() expects a Long.
     */
    public PaymentRepositoryCallback(OkkoDriverPaymentRepositoryImpl okkoDriverPaymentRepositoryImpl, String str, String str2, String str3, int i, Function2 function2, long j) {
        this.switching_field = 1;
        this.txtResult = okkoDriverPaymentRepositoryImpl;
        this.txtTitle = str;
        this.txtType = str2;
        this.txtCurrency = str3;
        this.txtFrom = i;
        this.txtInfo = function2;
        this.txtHeader = j;
    }
}
