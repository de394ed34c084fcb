/*
 * Gson-parsed reply about two-factor state, which is not a Realm model. It holds two flags, for
 * enabled and for whether an auth code is required, plus two strings, code and qrCode. All four
 * fields can also be set directly.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

public class TwoFactorResponseEntity {

    /**
     * Read from the JSON key "code". It is stored as a String, so leading zeros are kept.
     */
    @SerializedName("code")
    private String code;
    @SerializedName("enabled")
    private boolean enabled;
    /**
     * Both flags default to false when their keys are missing from the JSON.
     */
    @SerializedName("authCodeRequired")
    private boolean authCodeRequired;
    @SerializedName("qrCode")
    private String qrCode;

    public String getCode() {
        return code;
    }

    public String getQrCode() {
        return qrCode;
    }

    public boolean isAuthCodeRequired() {
        return authCodeRequired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAuthCodeRequired(boolean authCodeRequired) {
        this.authCodeRequired = authCodeRequired;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
