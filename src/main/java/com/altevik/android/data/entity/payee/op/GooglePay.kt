/*
 * Gson-mapped Google Pay gateway settings, with both fields optional and null by default.
 */
package com.altevik.android.data.entity.payee.op

import com.google.gson.annotations.SerializedName

data class GooglePay (
    @SerializedName("gateway")
    val gateway:String? = null,
    @SerializedName("gatewayMerchantId")
    val gatewayMerchantId:String? = null
)
