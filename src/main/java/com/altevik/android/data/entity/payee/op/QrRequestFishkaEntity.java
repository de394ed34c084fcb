/*
 * Wraps a single Gson-read field, the "order_id" string, null when absent.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class QrRequestFishkaEntity {

    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

}
