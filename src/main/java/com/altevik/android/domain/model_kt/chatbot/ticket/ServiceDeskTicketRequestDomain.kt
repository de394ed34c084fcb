/*
 * Fields to create a service-desk ticket, flagged as draft or not, with attribute values and
 * attachment strings.
 */
package com.altevik.android.domain.model_kt.chatbot.ticket

data class ServiceDeskTicketRequestDomain(
    val title: String,
    val description: String,
    val categoryId: String,
    val gasStationId: String,
    val isDraft: Boolean,
    val attributes: List<ServiceDeskTicketAttributeDomain>,
    val attachments: List<String>
)
