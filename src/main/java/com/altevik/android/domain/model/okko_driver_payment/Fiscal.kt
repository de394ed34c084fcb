/*
 * Holds quantities and a timestamp read by Gson. Data-class equality and copy ignore the two body
 * properties.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.google.gson.annotations.SerializedName

data class Fiscal (

	@SerializedName("orderedQuantity"  ) var orderedQuantity  : Long,
	@SerializedName("returnedQuantity" ) var returnedQuantity : Long? = null,
	@SerializedName("actualQuantity"   ) var actualQuantity   : Long,
	@SerializedName("timestamp"        ) var timestamp        : Long

) {

	/**
	 * Reading this before it is assigned throws UninitializedPropertyAccessException.
	 */
	lateinit var articleCode: String

	var paymentPay: PaymentPay? = null
}
