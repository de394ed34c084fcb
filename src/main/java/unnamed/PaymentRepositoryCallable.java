/*
 * Performs one payment repository call with a single String argument, deferred until call is
 * invoked.
 */
package unnamed;

import com.altevik.android.data.repository.PaymentRepositoryImpl;

import java.util.concurrent.Callable;

public final class PaymentRepositoryCallable implements Callable {
    public final int type;
    public final PaymentRepositoryImpl repository;
    public final String value;

    @Override
    public final Object call() {
        // Type 0 requests a QR data scan, 1 calls the QR scan API, 2 fetches fiscal data from the
        // API, 3 cancels an order, and every other value falls back to the legacy fiscal call.
        switch (this.type) {
            case 0:
                return PaymentRepositoryImpl.qrDataScanRequest(this.repository, this.value);
            case 1:
                return PaymentRepositoryImpl.qrDataScanApi(this.repository, this.value);
            case 2:
                return PaymentRepositoryImpl.getFiscalFromApi(this.repository, this.value);
            case 3:
                return PaymentRepositoryImpl.cancelOrderApi(this.repository, this.value);
            default:
                return PaymentRepositoryImpl.getFiscalLegacyApi(this.repository, this.value);
        }
    }

    public PaymentRepositoryCallable(PaymentRepositoryImpl paymentRepositoryImpl, String str, int i) {
        this.type = i;
        this.repository = paymentRepositoryImpl;
        this.value = str;
    }
}
