package com.altevik.android.presentation.toolbox.helper.g_pay;

import android.text.TextUtils;

import com.altevik.android.common.prefs.SharedPrefsPayments;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Builds Google Pay API request JSON. Amounts are sent in UAH with an estimated total.
 */
public class GPayBuilder {

    private final String macroMerchantId;
    private final SharedPrefsPayments sharedPrefsPayments;


    public GPayBuilder(String macroMerchantId, SharedPrefsPayments sharedPrefsPayments) {
        this.macroMerchantId = macroMerchantId;
        this.sharedPrefsPayments = sharedPrefsPayments;
    }

    /**
     * An array of supported card authentication methods.
     */
    private JSONArray getAllowedCardAuthMethods() {
        return new JSONArray()
                .put("PAN_ONLY")
                .put("CRYPTOGRAM_3DS");
    }

    /**
     * An array of supported payment card network schemes.
     */
    private JSONArray getAllowedCardNetworks() {
        return new JSONArray()
                .put("AMEX")
                .put("DISCOVER")
                .put("INTERAC")
                .put("JCB")
                .put("MASTERCARD")
                .put("VISA");
    }

    /**
     * CARD payment method with the allowed auth methods and card networks.
     */
    private JSONObject getBaseCardPaymentMethod() throws JSONException {
        JSONObject cardPaymentMethod = new JSONObject();
        cardPaymentMethod.put("type", "CARD");

        JSONObject parameters = new JSONObject();
        parameters.put("allowedAuthMethods", getAllowedCardAuthMethods());
        parameters.put("allowedCardNetworks", getAllowedCardNetworks());

        cardPaymentMethod.put("parameters", parameters);

        return cardPaymentMethod;
    }

    /**
     * {@code apiVersion} and {@code apiVersionMinor} properties - Major and Minor versions of the Google Pay API.
     */
    private JSONObject getBaseRequest() throws JSONException {
        JSONObject baseRequest = new JSONObject();
        baseRequest.put("apiVersion", 2);
        baseRequest.put("apiVersionMinor", 0);
        return baseRequest;
    }

    /**
     * Card payment method with its tokenization specification.
     *
     * @param paymentType payment type, could be null
     */
    private JSONObject getCardPaymentMethod(PaymentType paymentType) throws JSONException {
        JSONObject cardPaymentMethod = getBaseCardPaymentMethod();
        cardPaymentMethod.put("tokenizationSpecification", getTokenizationSpecification(paymentType));
        return cardPaymentMethod;
    }

    /**
     * {@code apiVersion} and {@code apiVersionMinor} properties - Major and Minor versions of the Google Pay API.
     * {@code allowedPaymentMethods} is an array of payment methods - {@code PaymentMethod[]}.
     */
    public JSONObject getIsReadyToPayRequest() {
        JSONObject isReadyToPayRequest = null;
        try {
            isReadyToPayRequest = getBaseRequest();
            // The readiness check lists the card method without a tokenization specification.
            isReadyToPayRequest.put("allowedPaymentMethods", new JSONArray().put(getBaseCardPaymentMethod()));
            return isReadyToPayRequest;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If building fails, the result is null or only partly built, and callers must handle
        // both.
        return isReadyToPayRequest;
    }

    /**
     * Merchant info; cross sale and goods coupons payments use the stored merchant id when it is set.
     */
    private JSONObject getMerchantInfo(PaymentType paymentType) throws JSONException {
        String merchantId = macroMerchantId; // easypay
        // The stored merchant id is used only for these two types, and only when both the stored
        // gateway and the stored id are non-empty. getTokenizationSpecification applies the same
        // rule, so merchantInfo and gatewayMerchantId always agree.
        if(paymentType == PaymentType.CROSS_SALE || paymentType == PaymentType.GOODS_COUPONS) {
            String gateway = sharedPrefsPayments.getGooglePayGateway();
            String mId = sharedPrefsPayments.getGooglePayMerchantId();
            if(!TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(mId)) {
                merchantId = mId;
            }
        }
        return new JSONObject().put("merchantId", merchantId);

    }

    /**
     * A null or any other payment type always gets "easypay" with macroMerchantId.
     */
    private JSONObject getTokenizationSpecification(PaymentType paymentType) throws JSONException {
        String gateway = "easypay";
        String merchantId = macroMerchantId; // easypay
        if(paymentType == PaymentType.CROSS_SALE || paymentType == PaymentType.GOODS_COUPONS) {
            gateway = sharedPrefsPayments.getGooglePayGateway();
            String mId = sharedPrefsPayments.getGooglePayMerchantId();
            if(!TextUtils.isEmpty(gateway) && !TextUtils.isEmpty(mId)) {
                merchantId = mId;
            } else {
                // Falls back to "easypay" even when a stored gateway exists but the id is empty.
                // This keeps the gateway paired with macroMerchantId.
                gateway = "easypay";
            }
        }

        JSONObject tokenizationSpecification = new JSONObject();
        tokenizationSpecification.put("type", "PAYMENT_GATEWAY");

        JSONObject parameters = new JSONObject();
        parameters.put("gateway", gateway);
        parameters.put("gatewayMerchantId", merchantId);

        tokenizationSpecification.put("parameters", parameters);

        return tokenizationSpecification;
    }

    /**
     * Provide Google Pay API with a payment amount, currency, and amount status.
     */
    private JSONObject getTransactionInfo(float sumAmount) throws JSONException {
        JSONObject transactionInfo = new JSONObject();
        DecimalFormat df = new DecimalFormat("#.##") {
            {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                // The separator is fixed to '.' whatever the device locale. With exactly two
                // decimals and no grouping, 5 gives "5.00" and 1234.5 gives "1234.50".
                symbols.setDecimalSeparator('.');
                setDecimalFormatSymbols(symbols);
                setMinimumFractionDigits(2);
                setMaximumFractionDigits(2);
            }
        };
        transactionInfo.put("totalPrice", df.format(sumAmount));
        transactionInfo.put("totalPriceStatus", "ESTIMATED");
        transactionInfo.put("currencyCode", "UAH");

        return transactionInfo;
    }

    /**
     * Full payment data request.
     *
     * @param amount      123.456 gives the "123.46" price string
     * @param paymentType payment type
     */
    public JSONObject getPaymentDataRequest(float amount, PaymentType paymentType) {
        // On JSONException the returned object is null or lacks the later fields, e.g.
        // transactionInfo and merchantInfo.
        JSONObject paymentDataRequest = null;
        try {
            paymentDataRequest = getBaseRequest();
            paymentDataRequest.put("allowedPaymentMethods", new JSONArray().put(getCardPaymentMethod(paymentType)));
            paymentDataRequest.put("transactionInfo", getTransactionInfo(amount));
            paymentDataRequest.put("merchantInfo", getMerchantInfo(paymentType));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d("paymentDataRequest: %s", paymentDataRequest);
        return paymentDataRequest;
    }
}
