/*
 * Copies a chatbot location field by field between the stored AzkLocationEntity and the domain
 * AzkLocationDomain, with one method for each direction. Both methods take non-null input and use
 * named arguments, so no null checks or defaults apply and a round trip returns the same six
 * values.
 */
package com.altevik.android.data.entity.mapper.chatbot

import com.altevik.android.data.db_kt.chatbot.AzkLocationEntity
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain

class AzkLocationCacheMapper {
    fun mapToDomain(entity: AzkLocationEntity): AzkLocationDomain {
        return AzkLocationDomain(
            id = entity.id,
            name = entity.name,
            code = entity.code,
            address = entity.address,
            latitude = entity.latitude,
            longitude = entity.longitude
        )
    }

    fun mapToEntity(domain: AzkLocationDomain): AzkLocationEntity {
        return AzkLocationEntity(
            id = domain.id,
            name = domain.name,
            code = domain.code,
            address = domain.address,
            latitude = domain.latitude,
            longitude = domain.longitude
        )
    }


}
