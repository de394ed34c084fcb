/*
 * A payment option made of a numeric id, a display name and a purse string, read by Gson from
 * snake_case keys.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class PaymentEntity {

    /**
     * As a primitive int, a missing payment_id leaves 0, so 0 also means that no id was sent.
     */
    @SerializedName("payment_id")
    private int paymentId;

    @SerializedName("payment_name")
    private String paymentName;

    @SerializedName("purse")
    private String purse;

    public int getPaymentId() {
        return paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPurse() {
        return purse;
    }

    public void setPaymentId(int paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setPurse(String purse) {
        this.purse = purse;
    }

    /**
     * The id prints unquoted and the strings quoted, e.g. PaymentEntity{paymentId=7,
     * paymentName='Card', purse='null'} when purse is absent.
     */
    @Override
    public String toString() {
        return "PaymentEntity{" +
                "paymentId=" + paymentId +
                ", paymentName='" + paymentName + '\'' +
                ", purse='" + purse + '\'' +
                '}';
    }
}
