/*
 * One ticket attribute value, keyed by id, with nullable text and numeric slots.
 */
package com.altevik.android.domain.model_kt.chatbot.ticket

data class ServiceDeskTicketAttributeDomain(
    val attributeId: String,
    val stringValue: String?,
    val numericValue: Double?,
)
