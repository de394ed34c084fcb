/*
 * Converts info message data between the network response and the domain model, copying each field
 * one to one in both directions. Only screens changes form: response strings are parsed into
 * InfoMessageScreen values going in, and those values are turned back into strings going out. Both
 * directions return null when given null.
 */
package com.altevik.android.data.entity.mapper.info

import com.altevik.android.data.api.models_kt.info.InfoMessageResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen

/**
 * The response is the source type and the model the target, so transformFrom reads responses and
 * transformTo builds them.
 */
class InfoMessageResponseMapper: BaseMapper<InfoMessageResponse, InfoMessageModel>() {

    // ---------------------------Override-Methods----------------------------

    override fun transformFrom(from: InfoMessageResponse?): InfoMessageModel? {
        return from?.let {
            // Screen strings for which InfoMessageScreen.parse returns null are dropped, so two
            // strings where only one parses give a one-element list. The safe cast makes screens
            // null instead of throwing when the result is not an ArrayList, and a null screens
            // field stays null.
            InfoMessageModel(
                idMessage = it.idMessage,
                title = it.title,
                content = it.content,
                urlImage = it.urlImage,
                idImage = it.idImage,
                textButton1 = it.textButton1,
                typeSectionRedirectButton1 = it.typeSectionRedirectButton1,
                urlRedirectButton1 = it.urlRedirectButton1,
                textButton2 = it.textButton2,
                typeSectionRedirectButton2 = it.typeSectionRedirectButton2,
                urlRedirectButton2 = it.urlRedirectButton2,
                showFrom = it.showFrom,
                showTo = it.showTo,
                onceDay = it.onceDay,
                androidVersionFrom = it.androidVersionFrom,
                androidVersionTo = it.androidVersionTo,
                iosVersionFrom = it.iosVersionFrom,
                iosVersionTo = it.iosVersionTo,
                screens = it.screens?.mapNotNull { item -> InfoMessageScreen.parse(item) } as? ArrayList<InfoMessageScreen>?
            )
        }
    }

    override fun transformTo(from: InfoMessageModel?): InfoMessageResponse? {
        return from?.let {
            // Each screen is converted back by invoking it, and the list is cast the same way as
            // on the way in.
            InfoMessageResponse(
                idMessage = it.idMessage,
                title = it.title,
                content = it.content,
                urlImage = it.urlImage,
                idImage = it.idImage,
                textButton1 = it.textButton1,
                typeSectionRedirectButton1 = it.typeSectionRedirectButton1,
                urlRedirectButton1 = it.urlRedirectButton1,
                textButton2 = it.textButton2,
                typeSectionRedirectButton2 = it.typeSectionRedirectButton2,
                urlRedirectButton2 = it.urlRedirectButton2,
                showFrom = it.showFrom,
                showTo = it.showTo,
                onceDay = it.onceDay,
                androidVersionFrom = it.androidVersionFrom,
                androidVersionTo = it.androidVersionTo,
                iosVersionFrom = it.iosVersionFrom,
                iosVersionTo = it.iosVersionTo,
                screens = it.screens?.map { item -> item() } as? ArrayList<String>?
            )
        }
    }
}
