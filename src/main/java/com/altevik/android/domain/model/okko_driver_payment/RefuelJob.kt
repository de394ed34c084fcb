/*
 * Holds refuel job status as Gson maps it; state is free text, and every amount or quantity is an
 * Int.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class RefuelJob(
    @SerializedName("state")
    val state: String,
    @SerializedName("finalAmount")
    val finalAmount: Int,
    @SerializedName("returnAmount")
    val returnAmount: Int,
    @SerializedName("dispensedQuantity")
    val dispensedQuantity: Int
)
