/*
 * Converts a ticket creation response into the domain result and treats the ticket id as
 * mandatory.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketResponse
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketResponseDomain

class ServiceDeskTicketResponseMapper {

    fun transformFrom(response: ServiceDeskTicketResponse): ServiceDeskTicketResponseDomain {
        // A null, empty or whitespace-only id throws IllegalStateException instead of returning a
        // result. A missing draft flag becomes false.
        val resolvedTicketId = response.ticketId
            ?.takeIf(String::isNotBlank)
            ?: throw IllegalStateException("Ticket id is missing in response")

        return ServiceDeskTicketResponseDomain(
            ticketId = resolvedTicketId,
            isDraft = response.isDraft ?: false
        )
    }
}
