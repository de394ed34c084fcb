/*
 * Payment result whose properties are private, so outside code sees them only through equality and
 * toString.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class TokaPaymentDomainResult(
    private val approvalCode: String,
    private val rrn: String,
    private val orderId: String?,
)
