/*
 * Read-only holder for two tokens and a request reference number, filled by Gson from lowercase
 * and snake_case keys; with no setters, the values come only from deserialization.
 */
package com.altevik.android.data.entity.payee.mp;

import com.google.gson.annotations.SerializedName;

public class MpCredsEntity {

    @SerializedName("tokenlookup")
    private String lookUpToken;
    @SerializedName("token")
    private String mpToken;
    /**
     * The value is read through getReferenceNo, and its JSON key is req_ref_no.
     */
    @SerializedName("req_ref_no")
    private String reqRefMo;

    public String getLookUpToken() {
        return lookUpToken;
    }

    public String getMpToken() {
        return mpToken;
    }

    public String getReferenceNo() {
        return reqRefMo;
    }

    @Override
    public String toString() {
        return "MpCredsEntity{" +
                "mpToken='" + mpToken + '\'' +
                ", lookUpToken='" + lookUpToken + '\'' +
                ", reqRefMo='" + reqRefMo + '\'' +
                '}';
    }
}
