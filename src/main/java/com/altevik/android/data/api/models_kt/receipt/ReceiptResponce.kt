/*
 * Gson-mapped payment receipt holding card and approval fields, amount, discount and point totals,
 * and its ReceiptItemResponse lines; since all parameters have defaults, Kotlin emits a no-arg
 * constructor, so absent JSON fields keep these values.
 */
package com.altevik.android.data.api.models_kt.receipt

import com.google.gson.annotations.SerializedName

data class ReceiptResponce(

    @SerializedName("acquirerName")
    val acquirerName: String? = null,

    @SerializedName("approvalCode")
    val approvalCode: String? = null,

    @SerializedName("rrn")
    val rrn: String? = null,

    @SerializedName("userCardMask")
    val userCardMask: String? = null,

    @SerializedName("totalAmount")
    val totalAmount: Int = 0,

    @SerializedName("amountToPay")
    val amountToPay: Int = 0,

    @SerializedName("totalDiscount")
    val totalDiscount: Int? = null,

    @SerializedName("totalBalanceEarn")
    val totalBalanceEarn: Int = 0,

    @SerializedName("fishkaPoints")
    val fishkaPoints: Int = 0,

    @SerializedName("items")
    val items: List<ReceiptItemResponse>? = null,

    @SerializedName("orderTimestamp")
    val orderTimestamp: Long = 0L
)
