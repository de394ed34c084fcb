/*
 * Describes one transaction entry that Gson maps from JSON keys. It carries card, fuel, amount,
 * time and status values.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

/**
 * Every field is var, so an instance can change after parsing. The data class builds equality and
 * hash from the field values at the time of the call.
 */
data class TransactionDto (

	@SerializedName("rrn"             ) var rrn             : String,
	@SerializedName("approvalCode"    ) var approvalCode    : String,
	@SerializedName("fuelName"        ) var fuelName        : String? = null,
	@SerializedName("quantity"        ) var quantity        : Int     = 0,
	@SerializedName("amount"          ) var amount          : Int     = 0,
	@SerializedName("timestamp"       ) var timestamp       : Long    = 0,
	@SerializedName("successful"      ) var successful      : Boolean = false,
	@SerializedName("objectType"      ) var objectType      : String,
	@SerializedName("address"         ) var address         : String,
	@SerializedName("maskedCardNumber") var maskedCardNumber: String,
	@SerializedName("fuelType"        ) var fuelType        : String? = null,
	@SerializedName("reversal"        ) var reversal        : Boolean = false,
	@SerializedName("crossSale"       ) var crossSale       : Boolean = false,
	@SerializedName("transactionId"   ) var transactionId   : String

)
