package com.altevik.android.data.repository

import com.altevik.android.data.api.source.QuestionsApiDataSource
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper
import com.altevik.android.domain.model.UnreadMessagesModel
import com.altevik.android.domain.repository.UnreadMessagesRepository
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The badge counts: unread notifications (counted as pushes arrive and are read) and the surveys
 * still to answer, which come from the server's survey list.
 */
class UnreadMessagesRepositoryImpl(
    private val mapper: UnreadMessagesEntityDataMapper,
    private val apiDataSource: QuestionsApiDataSource,
    private val dbDataSource: UnreadMessagesDbDataSource
) : UnreadMessagesRepository {

    override fun loadUnreadMessages(): Single<UnreadMessagesModel> =
        apiDataSource.getSurveys()
            .flatMap { dbDataSource.setSurveysCount(it) }
            .flatMap { dbDataSource.getUnreadMessages() }
            .map { mapper.transformFrom(it) }

    override fun subscribeOnUnreadMessages(): Observable<UnreadMessagesModel> =
        dbDataSource.firstElementObservable.map { mapper.transformFrom(it) }
}
