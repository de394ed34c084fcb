/*
 * Bundles a payment's approval code, rrn and optional orderId, all kept private.
 */
package com.altevik.android.domain.model.okko_driver

data class TokaPaymentDomainResult(
    private val approvalCode: String,
    private val rrn: String,
    private val orderId: String?
)
