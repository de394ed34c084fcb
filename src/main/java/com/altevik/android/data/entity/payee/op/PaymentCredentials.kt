/*
 * Gson-mapped holder whose only field is the optional Google Pay settings.
 */
package com.altevik.android.data.entity.payee.op

import com.google.gson.annotations.SerializedName

data class PaymentCredentials (
    @SerializedName("googlePay")
    val googlePay: GooglePay? = null
)
