/*
 * Holds transaction detail strings that Gson reads from JSON; each field is nullable and defaults
 * to null, so an absent key stays null.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class TransactionDetailResponce(
	@SerializedName("rrn") val rrn: String? = null,
	@SerializedName("pan") val pan: String? = null,
	@SerializedName("approvalCode") val approvalCode: String? = null,
	@SerializedName("terminalId") val terminalId: String? = null,
	@SerializedName("merchantId") val merchantId: String? = null
)
