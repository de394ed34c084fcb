/*
 * Callback for payment scan failures; the boxed QR flag may be null.
 */
package com.altevik.android.domain.callback;

public interface PaymentScanError {
    void onPaymentScanError(boolean isForeignError, Boolean isForeignQrCode);
}
