package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One second-factor method of the user and whether it is switched on.
 */
public class TwoFactorEntity {

    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("method")
    private String method;

    public boolean isEnabled() {
        return enabled;
    }

    public String getMethod() {
        return method;
    }
}
