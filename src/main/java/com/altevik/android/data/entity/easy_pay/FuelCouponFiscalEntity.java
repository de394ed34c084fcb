/*
 * Carries the fiscal details of a paid fuel coupon as read from JSON: fuel name and code,
 * acquirer, amounts, card mask, approval code, points, quantity and reference number. Gson fills
 * every field through its @SerializedName key. The class has getters but no setters or constructor
 * arguments, so values cannot be changed after parsing.
 */
package com.altevik.android.data.entity.easy_pay;

import com.google.gson.annotations.SerializedName;

public class FuelCouponFiscalEntity {
    @SerializedName("fuelName") private String fuelName;
    @SerializedName("fuelCode") private String fuelCode;
    @SerializedName("acquirerName") private String acquirerName;
    /**
     * If a key is missing from the JSON, Gson leaves the field at its default: 0 for the numeric
     * fields and null for the string fields.
     */
    @SerializedName("amountToPay") private float amountToPay;
    @SerializedName("approvalCode") private String approvalCode;
    @SerializedName("totalAmount") private float totalAmount;
    @SerializedName("balanceEarn") private float balanceEarn;
    /**
     * The timestamp is read as a whole number into a long. It is not converted here, so its unit
     * is whatever the JSON carries.
     */
    @SerializedName("paymentTimestamp") private long paymentTimestamp;
    @SerializedName("userCardMask") private String userCardMask;
    @SerializedName("fishkaPoints") private float fishkaPoints;
    @SerializedName("quantity") private float quantity;
    @SerializedName("rrn") private String rrn;

    public String getFuelName() {
        return fuelName;
    }

    public String getFuelCode() {
        return fuelCode;
    }

    public String getAcquirerName() {
        return acquirerName;
    }

    public float getAmountToPay() {
        return amountToPay;
    }

    public String getApprovalCode() {
        return approvalCode;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getBalanceEarn() {
        return balanceEarn;
    }

    public long getPaymentTimestamp() {
        return paymentTimestamp;
    }

    public String getUserCardMask() {
        return userCardMask;
    }

    public float getFishkaPoints() {
        return fishkaPoints;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getRrn() {
        return rrn;
    }
}
