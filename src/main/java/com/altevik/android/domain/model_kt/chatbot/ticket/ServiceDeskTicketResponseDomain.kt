/*
 * Result of ticket creation: the new ticket's id and its draft flag.
 */
package com.altevik.android.domain.model_kt.chatbot.ticket

data class ServiceDeskTicketResponseDomain(
    val ticketId: String,
    val isDraft: Boolean
)
