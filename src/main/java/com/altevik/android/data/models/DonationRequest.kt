package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * Запрос на пожертвование.
 *
 * По умолчанию `quantity` = 1, `publicly` = false.
 */
data class DonationRequest(
    @SerializedName("amount") val amount: Int,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("publicly") val publicly: Boolean = false
)
