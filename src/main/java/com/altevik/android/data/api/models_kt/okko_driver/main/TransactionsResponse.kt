/*
 * Wraps the JSON transactions array, each element parsed as a TransactionDtoResponse.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class TransactionsResponse(

    @SerializedName("transactions")
    val transactions: List<TransactionDtoResponse>

)
