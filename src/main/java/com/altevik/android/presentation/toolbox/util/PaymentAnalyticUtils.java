/*
 * Builds analytics events for payments, purchases and transfers, and sends each one through the
 * AnalyticUtilsImpl singleton as an event name plus a parameter map. The public payment entry
 * points differ only in the fixed values they pass. The error variants pass false or true as the
 * fingerprint-sent flag, depending on whether the dialog was shown, and the success variant passes
 * null error fields so the event reports success. Payment type codes and fingerprint flags become
 * readable labels through the two define helpers.
 */
package com.altevik.android.presentation.toolbox.util;

import android.text.TextUtils;

import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;

import java.util.HashMap;

public abstract class PaymentAnalyticUtils {
    /**
     * isPoints selects the revenueType label "points" or "fiat", and description is sent as
     * productId.
     */
    public static void logRevenue(float revenue, String description, boolean isPoints) {
        logRevenue(revenue, description, isPoints ? "points" : "fiat");
    }

    private static void logRevenue(float value, String description, String type) {
        // An anonymous HashMap subclass filled in its instance initializer with values captured
        // from the enclosing call.
        final HashMap<String, Object> args = new HashMap<String, Object>() {{
            put("price", value);
            put("productId", description);
            put("revenueType", type);
        }};
        AnalyticUtilsImpl.getInstance().sendEvent("logRevenueV2", args);
    }

    public static String getFingerprintDestination(boolean fingerprintSent, boolean confFinger) {
        return defineFingerprint(fingerprintSent, confFinger);
    }

    public static String getPaymentType(String pType) {
        return defineType(pType);
    }

    /**
     * A fingerprint that was not sent outranks confFinger: (false, true) gives "not confirmed".
     */
    private static String defineFingerprint(boolean fingerprintSent, boolean confFinger) {
        if (!fingerprintSent) return "not confirmed";
        if (confFinger) return "fingerprint in use";
        return "confirmation by PIN";
    }

    /**
     * Null and unknown codes both map to "else", and logPaymentAnalytic also checks for that raw
     * value to pick its source.
     */
    private static String defineType(String pType) {
        if (pType == null) return "else";
        switch (pType) {
            case "0001":
                return "fuel";
            case "0002":
                return "coffee";
            case "0003":
                return "cleaner";
            case "0005":
                return "car cleaner";
            default:
                return "else";
        }
    }

    public static void logEcommercePurchase(float value) {
        final HashMap<String, Object> args = new HashMap<String, Object>() {{
            // The currency is fixed to UAH whatever the value.
            put("currency", "UAH");
            put("value", value);
        }};
        AnalyticUtilsImpl.getInstance().sendEvent("ecommerce_purchase", args);
    }

    /**
     * type must be non-null here, because equals is called on it before defineType runs.
     */
    private static void logPaymentAnalytic(final String errorCode, final String errorText, final boolean fingerprintSent, final boolean confFinger, final float revenue, final float revPoints, final String type) {
        final HashMap<String, Object> args = new HashMap<String, Object>() {{
            // A raw type of "else" gives source up_sale and any other value gives qr_scan; the raw
            // code is compared, not the mapped label.
            String source = type.equals("else") ? "up_sale" : "qr_scan";
            // Success requires both error fields to be empty. If only one is given, the missing
            // one is filled with SWW.
            if (TextUtils.isEmpty(errorCode) && TextUtils.isEmpty(errorText)) {
                put("status", "success");
            } else {
                put("status", "SWW");
                put("error_code", TextUtils.isEmpty(errorCode) ? "SWW" : errorCode);
                put("error_text", TextUtils.isEmpty(errorText) ? "SWW" : errorText);
            }
            // Any non-zero points amount replaces the fingerprint label; for example, revPoints 5
            // gives destination "bonus payments" whatever the fingerprint flags are.
            if (revPoints != 0) {
                put("destination", "bonus payments");
            } else put("destination", getFingerprintDestination(fingerprintSent, confFinger));
            put("revenue", revenue);
            put("revenue_points", revPoints);
            put("source", source);
            put("type", getPaymentType(type));
        }};
        AnalyticUtilsImpl.getInstance().sendEvent("a_pay_okko_pay", args);
    }

    private static void logPaymentAnalyticError(final String errorCode, final String errorText, final boolean fingerprintSent, final boolean confFinger, final float revenue, final float revPoints, final String type) {
        logPaymentAnalytic(errorCode, errorText, fingerprintSent, confFinger, revenue, revPoints, type);
    }

    public static void logPaymentAnalyticErrorAfterDialogShowing(final String errorCode, final String errorText, final boolean confFinger, final float revenue, final float revPoints, final String type) {
        logPaymentAnalyticError(errorCode, errorText, true, confFinger, revenue, revPoints, type);
    }

    public static void logPaymentAnalyticErrorBeforeDialogShowing(final String errorCode, final String errorText, final boolean confFinger, final float revenue, final float revPoints, final String type) {
        logPaymentAnalyticError(errorCode, errorText, false, confFinger, revenue, revPoints, type);
    }

    /**
     * With fingerprintSent true, the destination is "fingerprint in use" or "confirmation by PIN"
     * unless points were spent.
     */
    public static void logPaymentAnalyticSuccess(final boolean confFinger, final float revenue, final float revPoints, final String type) {
        logPaymentAnalytic(null, null, true, confFinger, revenue, revPoints, type);
    }

    public static void logRevenueTransfer(float value, boolean useBonus) {
        // Transfers reuse the revenue event: with bonus, productId is "pointsTransfer" and
        // revenueType is "transfer points"; otherwise they are "p2p" and "transfer fiat".
        logRevenue(value, useBonus ? "pointsTransfer" : "p2p", useBonus ? "transfer points" : "transfer fiat");
    }
}
