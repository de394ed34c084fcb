/*
 * Describes an invoice as Gson reads it, mapping snake_case JSON keys onto fields by
 * @SerializedName, some under different names, such as "token" into id, "money" into points and
 * "timestamp" into serverUtcTime. The payment name and purse are set by initPaymentData from the
 * payments list, so callers must run it after parsing before getPaymentName or getPurse return
 * those values.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceEntity {

    @SerializedName("order_id")
    private String orderId;
    @SerializedName("token")
    private String id;
    @SerializedName("invoice_status")
    private String status;
    @SerializedName("invoice_creation_time")
    private long creationTime;
    @SerializedName("invoice_ttl")
    private long ttl;
    @SerializedName("amount")
    private float amount;
    @SerializedName("money")
    private float points;
    @SerializedName("amount_old")
    private float amountOld;
    @SerializedName("keypay")
    private String keypay;
    @SerializedName("site_name")
    private String fuelStationName;
    @SerializedName("timestamp")
    private long serverUtcTime;
    @SerializedName("payments")
    private List<PaymentEntity> payments;

    private String paymentName;

    private String purse;

    public String getOrderId() {
        return orderId;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public long getTtl() {
        return ttl;
    }

    public float getAmount() {
        return amount;
    }

    public float getPoints() {
        return points;
    }

    public float getAmountOld() {
        return amountOld;
    }

    public String getKeypay() {
        return keypay;
    }

    public String getFuelStationName() {
        return fuelStationName;
    }

    public long getServerUtcTime() {
        return serverUtcTime;
    }

    public List<PaymentEntity> getPayments() {
        return payments;
    }

    /**
     * Picks the first payment whose id equals 5 and copies its name and purse; for ids [3, 5, 5]
     * the second element wins and the loop stops there. A null or empty list, or no such id,
     * leaves both fields as they were. Returns this so it can be chained right after parsing.
     */
    public InvoiceEntity initPaymentData() {
        PaymentEntity paymentEntity = null;
        if (payments != null && !payments.isEmpty()) {
            for (PaymentEntity paymentEntityItem : payments) {
                if (paymentEntityItem.getPaymentId() == 5) {
                    paymentEntity = paymentEntityItem;
                    break;
                }
            }
        }
        if (paymentEntity != null) {
            paymentName = paymentEntity.getPaymentName();
            purse = paymentEntity.getPurse();
        }
        return this;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public String getPurse() {
        return purse;
    }

    public class PaymentEntity {

        @SerializedName("payment_name")
        private String paymentName;
        @SerializedName("payment_id")
        private int paymentId;
        @SerializedName("purse")
        private String purse;

        private PaymentEntity() {}

        public int getPaymentId() {
            return paymentId;
        }

        public String getPaymentName() {
            return paymentName;
        }

        public String getPurse() {
            return purse;
        }
    }
}
