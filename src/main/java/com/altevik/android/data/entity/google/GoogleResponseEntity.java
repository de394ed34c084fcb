/*
 * Holds a response's "status" string, and success means that string equals exactly "OK".
 */
package com.altevik.android.data.entity.google;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unused")
public class GoogleResponseEntity {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public boolean isFailure() {
        return !isSucceeded();
    }

    /**
     * With no "status" key, status is null and this call throws NullPointerException; the
     * comparison is case-sensitive.
     */
    public boolean isSucceeded() {
        return status.equals("OK");
    }

    public void setStatus(@NotNull final String status) {
        this.status = status;
    }
}
