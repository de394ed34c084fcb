/*
 * Holds an order reply read by Gson: a "success" flag, false when absent, and an "order_id"
 * string.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class OpOrderEntity {

    @SerializedName("success")
    private boolean isSuccess;
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
