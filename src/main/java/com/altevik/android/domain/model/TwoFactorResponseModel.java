package com.altevik.android.domain.model;

/**
 * The server's answer to a change of the second factor.
 */
public class TwoFactorResponseModel {
    private String code;
    private boolean enabled;
    private boolean authCodeRequired;
    private String qrCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isAuthCodeRequired() {
        return authCodeRequired;
    }

    public void setAuthCodeRequired(boolean authCodeRequired) {
        this.authCodeRequired = authCodeRequired;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
