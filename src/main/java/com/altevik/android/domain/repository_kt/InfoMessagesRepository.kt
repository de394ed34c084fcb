/*
 * Fetches informational messages for a list of screens, which may be null, and reports message
 * statistics, both through RxJava types.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import io.reactivex.Completable
import io.reactivex.Single

interface InfoMessagesRepository {

    fun getInfoMessages(
        screens: List<InfoMessageScreen>?
    ): Single<List<InfoMessageModel>>

    /**
     * The return type is a nullable Completable, so callers must null-check it before subscribing.
     */
    fun sendStatistic(
        idMessage: Int,
        readType: String,
    ): Completable?
}
