/*
 * Pairs a fuel type with a Long quantity and a Long balance, read by Gson.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class UahBalance (

	@SerializedName("fuelType" ) var fuelType : String,
	@SerializedName("quantity" ) var quantity : Long,
	@SerializedName("balance"  ) var balance  : Long

)
