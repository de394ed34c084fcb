/*
 * Validation result made of a status string and a token. The token comes from the JSON key
 * "Token", while status has no annotation and so maps to "status" under Gson's default naming, or
 * is set directly.
 */
package com.altevik.android.data.entity.payee.mp;

import com.google.gson.annotations.SerializedName;

public class MpValidationEntity {

    /**
     * These are known status values. getStatus returns whatever was parsed or set, so it may match
     * none of them or be null.
     */
    public static final String OK = "okay";
    public static final String BANK_OTP_VALIDATION = "5001";
    public static final String PHONE_NUMBER_VALIDATION = "5008";

    @SerializedName("Token")
    private String token;

    private String status;

    public MpValidationEntity() {
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MpValidationEntity(String status, String token) {
        this.status = status;
        this.token = token;
    }
}
