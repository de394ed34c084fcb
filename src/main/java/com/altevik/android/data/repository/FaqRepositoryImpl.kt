/*
 * Serves FAQ themes, sub-themes and answers from the local database as domain models, and
 * refreshes them from the API. Reads pass straight through dbDataSource and a mapper. syncFaq
 * writes the API result to the database before mapping it, so callers only get models that are
 * already stored.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.FaqApiDataSource
import com.altevik.android.data.db.source.FaqDbDataSource
import com.altevik.android.data.entity.FaqEntity
import com.altevik.android.data.entity.mapper.faq.FaqAnswerEntityDataMapper
import com.altevik.android.data.entity.mapper.faq.FaqEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.faq.FaqAnswerModel
import com.altevik.android.domain.model.faq.FaqModel
import com.altevik.android.domain.repository.FaqRepository

import io.reactivex.Single

class FaqRepositoryImpl(mapper: FaqEntityDataMapper,
                        private val faqAnswerEntityDataMapper: FaqAnswerEntityDataMapper?,
                        faqApiDataSource: FaqApiDataSource,
                        dbDataSource: FaqDbDataSource,
                        sharedPrefsManager: SharedPrefsDataManager)
    : BaseDataRepository<FaqEntity, FaqModel, FaqDbDataSource, FaqApiDataSource>(
        mapper, faqApiDataSource, dbDataSource, sharedPrefsManager),
        FaqRepository {

    /**
     * Built once when the repository is created, so every getFaq call returns this same Single
     * instance.
     */
    private val faq: Single<List<FaqModel>> = dbDataSource.faq.map {
        mapper.transformFrom(it)
    }

    /**
     * If the answer mapper is null, the lambda yields null, and RxJava 2 map turns that into an
     * error instead of a value.
     */
    override fun geFaqAnswersBySubThemesId(subThemeId: String?): Single<List<FaqAnswerModel>> =
            dbDataSource.getAnswersBySubThemeId(subThemeId).map { faqAnswerEntityDataMapper?.transformFrom(it) }

    override fun geFaqSubThemesById(parentId: String?): Single<List<FaqModel>> =
            dbDataSource.getSubThemesById(parentId).map { mapper.transformFrom(it) }

    override fun getFaq(): Single<List<FaqModel>> {
        return faq
    }

    override fun getFaqAnswerById(id: String?): Single<FaqAnswerModel> =
            dbDataSource.getAnswerById(id).map { faqAnswerEntityDataMapper?.transformFrom(it) }

    override fun syncFaq(): Single<List<FaqModel>> {
        return apiDataSource.getFaq()
                .map { entities: List<FaqEntity> ->
                    dbDataSource.saveAndRemoveOther(entities).blockingAwait()
                    // Runs only after blockingAwait returns. A failed database write throws there,
                    // so the Single errors and no models are emitted.
                    mapper.transformFrom(entities)
                }
    }
}
