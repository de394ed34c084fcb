package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token refresh call: a new access token and a new refresh token.
 */
public class RefreshTokenEntity {

    @SerializedName("token")
    private String token;
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
