/*
 * Fetches info messages from the remote source for the app's current version name and the
 * requested screens, then maps the response to domain models with the injected mapper. Read
 * statistics are passed straight through to the remote source.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.data.api.sorce_kt.InfoMessagesRemoteSource
import com.altevik.android.data.entity.mapper.info.InfoMessageResponseMapper
import com.altevik.android.data.models.VersionName
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.info.enums.InfoMessageScreen
import com.altevik.android.domain.repository_kt.InfoMessagesRepository
import io.reactivex.Completable
import io.reactivex.Single

class InfoMessagesRepositoryImpl(
    private val mapper: InfoMessageResponseMapper,
    private val apiDataSource: InfoMessagesRemoteSource,
    private val versionName: VersionName
) : InfoMessagesRepository {
    override fun getInfoMessages(screens: List<InfoMessageScreen>?): Single<List<InfoMessageModel>> {
        // The mapper runs inside the Single, once for each emitted response after subscription. A
        // null screen list is passed on unchanged.
        return apiDataSource.getInfoMessages(versionName.versionName, screens).map(mapper::transformFrom)
    }

    override fun sendStatistic(idMessage: Int, readType: String): Completable {
        return apiDataSource.sendStatistic(idMessage, readType)
    }
}
