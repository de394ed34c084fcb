/*
 * Gson-mapped receipt line item; because every constructor parameter has a default, fields missing
 * from JSON leave code, name and totalDiscount null and quantity and totalAmount zero.
 */
package com.altevik.android.data.api.models_kt.receipt

import com.google.gson.annotations.SerializedName

data class ReceiptItemResponse(

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("quantity")
    val quantity: Double = 0.0,

    @SerializedName("totalAmount")
    val totalAmount: Int = 0,

    @SerializedName("totalDiscount")
    val totalDiscount: Int? = null

)
