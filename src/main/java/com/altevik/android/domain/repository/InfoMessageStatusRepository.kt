/*
 * Declares a presence check and a save for info-message statuses.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.info.InfoMessageStatusModel

import io.reactivex.Completable
import io.reactivex.Single

interface InfoMessageStatusRepository {

    /**
     * Accepts a null model; the Single emits the presence result.
     */
    fun isInfoMessagePresent(infoMessageStatusModel: InfoMessageStatusModel?): Single<Boolean>

    fun saveInfoMessageStatus(infoMessageStatusModel: InfoMessageStatusModel?): Completable
}
