/*
 * Turns a list of chatbot location responses into domain locations. A null list is treated as
 * empty, and any entry that fails validation is dropped.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.AzkLocationResponse
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain

class ChatBotMapResponseMapper {

    fun transformFrom(responses: List<AzkLocationResponse>?): List<AzkLocationDomain> {
        return responses.orEmpty().mapNotNull { response ->
            response.toDomainOrNull()
        }
    }

    private fun AzkLocationResponse.toDomainOrNull(): AzkLocationDomain? {
        // An entry is kept only if id, name, code and address are present and both coordinates
        // parse. Code and address have CRLF line breaks turned into plain newlines.
        val validId = id ?: return null
        val validName = name ?: return null
        val validCode = code?.replace("\r\n", "\n") ?: return null
        val validAddress = address?.replace("\r\n", "\n") ?: return null
        val validLatitude = lat.parseCoordinateOrNull() ?: return null
        val validLongitude = lon.parseCoordinateOrNull() ?: return null

        return AzkLocationDomain(
            id = validId,
            name = validName,
            code = validCode,
            address = validAddress,
            latitude = validLatitude,
            longitude = validLongitude
        )
    }

    private fun String?.parseCoordinateOrNull(): Double? {
        val value = this
        if (value.isNullOrBlank()) return null

        // A comma decimal separator is accepted, so "55,75" becomes 55.75, but "1,234.5" becomes
        // "1.234.5" and parses to null.
        return value
            .replace(",", ".")
            .toDoubleOrNull()
    }
}
