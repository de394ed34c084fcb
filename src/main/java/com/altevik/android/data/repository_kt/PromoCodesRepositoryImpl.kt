/*
 * Serves promo codes to the domain layer by combining a remote source, a local database cache and
 * a mapper from stored entities to domain models. getPromoCodes reads only from the database,
 * while loadPromoCodes fetches from the remote source and can replace the cached codes of that
 * type before emitting. maskAsUsed calls the remote source first and then updates the database.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.sorce_kt.PromoCodesApiDataSource
import com.altevik.android.data.db_kt.promo_codes.PromoCodesDbDataSource
import com.altevik.android.data.entity.AddPromocodeResponse
import com.altevik.android.data.entity.mapper.promo_codes.PromoCodeEntityDataMapper
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.AddPromocodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType
import com.altevik.android.domain.repository_kt.PromoCodesRepository
import io.reactivex.Completable
import io.reactivex.Single

class PromoCodesRepositoryImpl(mapper: PromoCodeEntityDataMapper,
                               apiDataSource: PromoCodesApiDataSource,
                               dbDataSource: PromoCodesDbDataSource,
                               sharedPrefsManager: SharedPrefsDataManager)
    : BaseDataRepository<PromocodeEntity, PromoCodeModel,
        PromoCodesDbDataSource, PromoCodesApiDataSource>(mapper, apiDataSource, dbDataSource, sharedPrefsManager),
        PromoCodesRepository {

    /**
     * Converts the server's add response into the domain model field by field; the code string is
     * passed to the remote source as is, including null.
     */
    override fun addPromoCode(promoCode: String?): Single<AddPromocodeModel> =
            apiDataSource.addPromoCode(promoCode).map(::toAddPromocodeModel)

    private fun toAddPromocodeModel(response: AddPromocodeResponse): AddPromocodeModel =
                AddPromocodeModel(response.title,
                                  response.typeSection,
                                  response.extraData)


    override fun getPromoCodes(type: PromoCodeType): Single<List<PromoCodeModel>> =
            dbDataSource.getPromoCodes(type).map { this.mapper.transformFrom(it) }

    override fun loadPromoCode(promoCodeId: String): Single<PromoCodeModel> =
            apiDataSource.getPromoCode(promoCodeId).map { this.mapper.transformFrom(it) }

    /**
     * The needCatch flag is passed on as replaceCache. Entities are mapped to models only after
     * any cache write has finished, so a failed replace fails the whole Single.
     */
    override fun loadPromoCodes(type: PromoCodeType, needCatch: Boolean): Single<List<PromoCodeModel>> =
            apiDataSource.getPromoCodes(type).flatMap { replaceAndEmit(needCatch, type, it) }.map { this.mapper.transformFrom(it) }

    /**
     * Emits the same fetched list in both cases. With replaceCache set, the emission waits for
     * replaceByType to complete, and an error there is emitted instead of the list.
     */
    private fun replaceAndEmit(replaceCache: Boolean, type: PromoCodeType,
                               promoCodeEntities: List<PromocodeEntity>): Single<List<PromocodeEntity>> =
            if (replaceCache) this.dbDataSource.replaceByType(type, promoCodeEntities).andThen(Single.just(promoCodeEntities))
            else Single.just(promoCodeEntities)

    /**
     * The database flag is updated only after the remote call completes. If the remote call
     * errors, updateUsedState is never subscribed, so the cache keeps its old state.
     */
    override fun maskAsUsed(promoCodeId: String, used: Boolean): Completable =
            this.apiDataSource.maskAsUsed(promoCodeId, used).andThen(dbDataSource.updateUsedState(promoCodeId, used))
}
