/*
 * Copies the name and code of a notification tag between the network response and the domain
 * model, in either direction, without changing any field; a null input gives a null result.
 */
package com.altevik.android.data.entity.mapper.notifications

import com.altevik.android.data.api.models_kt.notifications.NotificationTagResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model.notification.NotificationTagModel

class NotificationTagResponseMapper: BaseMapper<NotificationTagResponse, NotificationTagModel>() {

    // ---------------------------Override-Methods----------------------------

    override fun transformFrom(from: NotificationTagResponse?): NotificationTagModel? {
        // A null input short-circuits through the safe call, so no model is built.
        return from?.let {
            NotificationTagModel(
                name = it.name,
                code = it.code)
        }
    }

    override fun transformTo(from: NotificationTagModel?): NotificationTagResponse? {
        return from?.let {
            NotificationTagResponse(
                name = it.name,
                code = it.code)
        }
    }
}
