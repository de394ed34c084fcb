package com.altevik.android.domain.logger;

/**
 * Reports where in the payment flow a payment key was used, so that a missing key can be traced.
 * The domain and data layers call log(); the presentation layer sets the delegate that reports.
 * Until a delegate is set, log() does nothing.
 */
public final class KeyPayLogger {

    public interface KeyPayLoggerDelegate {
        void logKeyPay(String keyPay, String place);
    }

    private static volatile KeyPayLoggerDelegate delegate;

    private KeyPayLogger() {
    }

    public static void setDelegate(KeyPayLoggerDelegate value) {
        delegate = value;
    }

    public static void log(String keyPay, String place) {
        KeyPayLoggerDelegate current = delegate;
        if (current != null) {
            current.logKeyPay(keyPay, place);
        }
    }
}
