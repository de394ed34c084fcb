/*
 * Fetches info messages for an app version and a set of screens, and reports how a message was
 * read. Both calls are wrapped in defer, so no request is built or sent until a subscriber
 * arrives, and each new subscription repeats the request.
 */
package com.altevik.android.data.api.sorce_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.info.InfoMessageResponse
import com.altevik.android.data.api.servise_kt.InfoMessagesApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import io.reactivex.Completable
import io.reactivex.Single

class InfoMessagesRemoteSource(
    private val api: InfoMessagesApi
) : FishkaApiDataSource<InfoMessagesApi>(api) {

    fun getInfoMessages(
        currentVersion: String?,
        screens: List<InfoMessageScreen>?
    ): Single<List<InfoMessageResponse>> = Single.defer {
        // Screens are joined with joinToString's default ", " separator, each as the string its
        // invoke() returns. Two screens give "a, b", an empty list gives "", and null is passed on
        // as null.
        api.getInfoMessages(
            currentVersion,
            screens?.joinToString { it.invoke() }
        )
    }

    fun sendStatistic(
        idMessage: Int,
        readType: String
    ): Completable = Completable.defer {
        // A new JSON body of the form {"idMessage": n, "readType": s} is built on every
        // subscription.
        val body = JsonObject()
        body.addProperty("idMessage", idMessage)
        body.addProperty("readType", readType)
        service.sendStatistic(body)
    }

}
