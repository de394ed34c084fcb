/*
 * Holds a Gson-read reply pairing a "trans_id" transaction id with a "token" string; either is
 * null when absent.
 */
package com.altevik.android.data.entity.payee.op;

import com.google.gson.annotations.SerializedName;

public class QrMpTokenEntity {

    @SerializedName("trans_id")
    private String transId;
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public String getTransId() {
        return transId;
    }
}
