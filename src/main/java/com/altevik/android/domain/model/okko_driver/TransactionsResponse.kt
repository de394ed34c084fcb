/*
 * Wraps the list of transaction entries that Gson reads from "transactions".
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class TransactionsResponse (

	@SerializedName("transactions") var transactions : List<TransactionDto>

)
