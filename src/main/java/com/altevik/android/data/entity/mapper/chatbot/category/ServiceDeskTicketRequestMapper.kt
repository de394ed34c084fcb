/*
 * Builds the API ticket request from the domain request field by field, with no defaults or
 * validation. Only the attribute list is rebuilt, with each element mapped through mapAttribute.
 * Attachments are passed on as they are.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketAttributeRequest
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketRequest
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain

class ServiceDeskTicketRequestMapper {

    fun transformTo(request: ServiceDeskTicketRequestDomain): ServiceDeskTicketRequest {
        return ServiceDeskTicketRequest(
            title = request.title,
            description = request.description,
            categoryId = request.categoryId,
            gasStationId = request.gasStationId,
            isDraft = request.isDraft,
            attributes = request.attributes.map(::mapAttribute),
            attachments = request.attachments
        )
    }

    /**
     * Copies the id and both value fields exactly as they are, without choosing between the string
     * and numeric value.
     */
    private fun mapAttribute(attribute: ServiceDeskTicketAttributeDomain): ServiceDeskTicketAttributeRequest {
        return ServiceDeskTicketAttributeRequest(
            attributeId = attribute.attributeId,
            stringValue = attribute.stringValue,
            numericValue = attribute.numericValue
        )
    }
}
