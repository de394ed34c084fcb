/*
 * Gson maps JSON keys to these card properties through SerializedName; every property is nullable,
 * so a key missing from the input leaves null.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class FishkaCard(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("number")
    val number: String? = null,

    @SerializedName("balance")
    val balance: Int? = null,

    @SerializedName("balancePending")
    val balancePending: Int? = null,

    @SerializedName("pendants")
    val pendants: String?
) {

}
