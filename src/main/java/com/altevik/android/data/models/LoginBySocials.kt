/*
 * Social login payload for Gson; unlike the other fields, clientType has no default, so each
 * caller must pass it.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class LoginBySocials(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("clientType")
    val clientType: Int,
    @SerializedName("promo")
    val promo: String? = null
)
