/*
 * Carries the values for one card payment, and its payment type defaults to the prepaid-card
 * constant. Equality and hash code are written by hand over all thirteen constructor fields,
 * including the two private ones. Both methods take the fields in the same order.
 */
package com.altevik.android.domain.model.okko_driver_payment

import com.altevik.android.common.models.constants.CARD_PREPAID

data class CashBoxPayment (

	val amount: Int,
	val quantity: Int,
	val keyPay: String,
	private val invoiceID: String,
	private val articleCode: String,
	var merchantId: String,
	var terminalId: String,
	var orderId: String,
	var price: Int,
	val cardAlias: String,
	val cardType: String,
	val paymentType: String = CARD_PREPAID,
	val fuelType: String

){

	/**
	 * Returns true for the same reference and false for null or another type. It then compares the
	 * fields in turn and stops at the first mismatch.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CashBoxPayment) return false

		if (amount != other.amount) return false
		if (quantity != other.quantity) return false
		if (keyPay != other.keyPay) return false
		if (invoiceID != other.invoiceID) return false
		if (articleCode != other.articleCode) return false
		// merchantId, terminalId, orderId and price are var. Changing one of them after the
		// instance is stored in a hash-based collection changes its equality and hash.
		if (merchantId != other.merchantId) return false
		if (terminalId != other.terminalId) return false
		if (orderId != other.orderId) return false
		if (price != other.price) return false
		if (cardAlias != other.cardAlias) return false
		if (cardType != other.cardType) return false
		if (paymentType != other.paymentType) return false
		if (fuelType != other.fuelType) return false

		return true
	}

	/**
	 * Starts from amount and folds in each later field as 31 * result + value. For example, amount
	 * 1 and quantity 2 give 31 * 1 + 2 = 33 before the strings are mixed in. Int overflow simply
	 * wraps.
	 */
	override fun hashCode(): Int {
		var result = amount
		result = 31 * result + quantity
		result = 31 * result + keyPay.hashCode()
		result = 31 * result + invoiceID.hashCode()
		result = 31 * result + articleCode.hashCode()
		result = 31 * result + merchantId.hashCode()
		result = 31 * result + terminalId.hashCode()
		result = 31 * result + orderId.hashCode()
		result = 31 * result + price
		result = 31 * result + cardAlias.hashCode()
		result = 31 * result + cardType.hashCode()
		result = 31 * result + paymentType.hashCode()
		result = 31 * result + fuelType.hashCode()
		return result
	}
}
