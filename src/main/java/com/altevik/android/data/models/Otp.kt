/*
 * Mobile number plus code; otpCode is read and written under the JSON key otp.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class Otp(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("otp")
    val otpCode: String
)
