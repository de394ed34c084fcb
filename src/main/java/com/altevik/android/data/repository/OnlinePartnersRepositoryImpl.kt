/*
 * Serves online partners and their categories to the domain layer by reading the local database,
 * fetching from the API and converting entities to models through the injected mappers. The base
 * repository supplies the mapper, the dictionaries API source and the partner database source; the
 * category database source, the category mapper and the Admitad source are held here. Reads come
 * from the database, while loadCategories and syncPartners pull from the API and write to the
 * database. Partner streams therefore reflect the database contents after syncPartners completes.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.AdmitadApiDataSource
import com.altevik.android.data.api.source.DictionariesApiDataSource
import com.altevik.android.data.db.source.OnlinePartnerCategoryDbDataSource
import com.altevik.android.data.db.source.OnlinePartnerDbDataSource
import com.altevik.android.data.entity.OnlinePartnerCategoryEntity
import com.altevik.android.data.entity.OnlinePartnerEntity
import com.altevik.android.data.entity.mapper.OnlinePartnerCategoryEntityDataMapper
import com.altevik.android.data.entity.mapper.OnlinePartnerEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.OnlinePartnerCategoryModel
import com.altevik.android.domain.model.OnlinePartnerModel
import com.altevik.android.domain.repository.OnlinePartnersRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

class OnlinePartnersRepositoryImpl(
    mapper: OnlinePartnerEntityDataMapper,
    apiDataSource: DictionariesApiDataSource,
    dbDataSource: OnlinePartnerDbDataSource,
    sharedPrefsManager: SharedPrefsDataManager,
    private val categoryDbDataSource: OnlinePartnerCategoryDbDataSource,
    private val categoryEntityDataMapper: OnlinePartnerCategoryEntityDataMapper,
    private val admitadApiDataSource: AdmitadApiDataSource
) : BaseDataRepository<OnlinePartnerEntity, OnlinePartnerModel, OnlinePartnerDbDataSource,
        DictionariesApiDataSource>(
    mapper, apiDataSource, dbDataSource, sharedPrefsManager), OnlinePartnersRepository {

    /**
     * The database stream is mapped as a whole list, so each database emission yields one
     * complete, freshly mapped partner list.
     */
    override fun subscribeOnPartners(): Observable<List<OnlinePartnerModel>> {
        return dbDataSource.getListOfObservable()
            .map(mapper::transformFrom)
    }

    /**
     * Filtering runs again on every database emission, so the result follows database changes for
     * the same category.
     */
    override fun subscribeOnPartners(category: Int): Observable<List<OnlinePartnerModel>> {
        return dbDataSource.getListOfObservable()
            .map { filterPartnersByCategory(category, it) }
    }

    /**
     * Keeps the entities whose categories list contains the given id, in their original order, and
     * maps them one at a time. For example, with category 3, an entity with categories [1, 3] is
     * kept and one with [2] or with null categories is dropped.
     */
    private fun filterPartnersByCategory(category: Int, entities: List<OnlinePartnerEntity>): List<OnlinePartnerModel> {
        val partners = mutableListOf<OnlinePartnerModel>()
        entities.forEach { entity ->
            entity?.categories?.let {
                if (it.contains(category)) {
                    partners.add(mapper.transformFrom(entity))
                }
            }
        }
        return partners
    }

    override fun getCategories(): Single<List<OnlinePartnerCategoryModel>> {
        return categoryDbDataSource.getAll()
            .map(categoryEntityDataMapper::transformFrom)
    }

    /**
     * Passes the URL straight to the Admitad API source, with no mapping and no database access.
     */
    override fun getNewAdmitadUrl(url: String?): Single<String> {
        return admitadApiDataSource.getNewAdmitadUrl(url)
    }

    override fun getPartner(id: String?): Single<OnlinePartnerModel> {
        return dbDataSource.getPartner(id)
            .map(mapper::transformFrom)
    }

    override fun getPartners(query: String?): Single<List<OnlinePartnerModel>> {
        return dbDataSource.getPartners(query)
            .map(mapper::transformFrom)
    }

    /**
     * If the API source returns null instead of a Single, the caller gets an error Single rather
     * than a thrown exception.
     */
    override fun loadCategories(): Single<List<OnlinePartnerCategoryModel>> {
        return apiDataSource.getPartnersCategory()
            ?.map { saveAndTransformCategories(it) }
            ?: Single.error(NullPointerException("getPartnersCategory call returned null"))
    }

    private fun saveAndTransformCategories(categories: List<OnlinePartnerCategoryEntity>): List<OnlinePartnerCategoryModel> {
        // Each position is the category's index in the API response, so the third category gets
        // position 2. This is set before saving so the stored rows keep the server order.
        categories.forEachIndexed { index, onlinePartnerCategoryEntity ->
            onlinePartnerCategoryEntity?.position = index
        }
        // blockingAwait holds the map step until the save finishes and rethrows a save failure,
        // which turns into an error of the Single returned by loadCategories.
        categoryDbDataSource.saveAndRemoveOther(categories)
            .blockingAwait()
        return categoryEntityDataMapper.transformFrom(categories)
    }

    override fun syncPartners(): Completable {
        // This logs when syncPartners is called, which is not necessarily when the returned
        // Completable is subscribed.
        Timber.d("syncPartners called")
        // The fetched list goes unmapped to the database source, and the Completable finishes only
        // when that save does.
        return apiDataSource.getOnlinePartners()
            ?.flatMapCompletable(dbDataSource::saveAndRemoveOther)
            ?: Completable.error(NullPointerException("getOnlinePartners call returned null"))
    }
}
