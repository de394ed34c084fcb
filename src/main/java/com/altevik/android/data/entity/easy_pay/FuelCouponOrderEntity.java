/*
 * Describes one fuel coupon order returned as JSON: ids, money amount, litres, fuel type, card
 * mask, status, time, points, a 3-D Secure form and balance earned. Gson fills the fields through
 * their @SerializedName keys, and several of those keys differ from the field names. orderTime is
 * the only value that can be changed after parsing.
 */
package com.altevik.android.data.entity.easy_pay;

import com.google.gson.annotations.SerializedName;

public class FuelCouponOrderEntity {
    @SerializedName("transactionId")
    private String  transactionId;
    @SerializedName("orderId")
    private String  orderId;
    /**
     * The JSON key names differ from the field names here: amountMoney fills amount,
     * litersQuantity fills quantity, orderStatus fills status, and fishkaPoints fills points.
     */
    @SerializedName("amountMoney")
    private float   amount;
    @SerializedName("litersQuantity")
    private float   quantity;
    @SerializedName("fuelType")
    private String  fuelType;
    @SerializedName("userCardMask")
    private String  userCardMask;
    @SerializedName("orderStatus")
    private String  status;
    @SerializedName("orderTime")
    private String  orderTime;
    @SerializedName("fishkaPoints")
    private float   points;
    /**
     * The form3dsConfirmation value arrives as a plain string and is returned by getUrl3ds. Its
     * content is not parsed or checked in this class.
     */
    @SerializedName("form3dsConfirmation")
    private String  url3ds;
    @SerializedName("balanceEarn")
    private float   balanceEarn;

    public float getAmount() {
        return amount;
    }

    public float getBalanceEarn() {
        return balanceEarn;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public float getPoints() {
        return points;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getUrl3ds() {
        return url3ds;
    }

    public String getUserCardMask() {
        return userCardMask;
    }

    /**
     * This is the only setter in the class. It lets code replace the orderTime that was read from
     * JSON.
     */
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }
}
