/*
 * Pulls offers, online offers, presents and fuel discounts from the network into local storage,
 * and builds domain models by reading that storage back. A refresh runs in a fixed order.
 * loadNewOffers maps remote offers to database entities, passes them through partner storage and
 * then replaces the stored offers; fetchAllOffers then saves the online offers and presents. Read
 * methods zip several database queries and map the entities, always placing stored offers before
 * online offers. loadTopOffers and loadFuelDiscounts finish their save step before reading, so the
 * data they return reflects that refresh.
 */
package com.altevik.android.data.repository

import android.annotation.SuppressLint
import com.altevik.android.data.api.sorce_kt.OfferRemoteSource
import com.altevik.android.data.api.source.OffersApiDataSource
import com.altevik.android.data.db.source.FuelDiscountDbDataSource
import com.altevik.android.data.db.source.OfferOnlineDbDataSource
import com.altevik.android.data.db.source.PartnerDbDataSource
import com.altevik.android.data.db.source.PresentDbDateSource
import com.altevik.android.data.db_kt.offer.NewOfferEntity
import com.altevik.android.data.db_kt.offer.OfferDbSource
import com.altevik.android.data.entity.PresentEntity
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper
import com.altevik.android.data.entity.mapper.offer.OfferMapper
import com.altevik.android.data.entity.mapper.offer.OfferOnlineEntityDataMapper
import com.altevik.android.data.entity.mapper.offer.fuel.FuelDiscountExtendedDataMapper
import com.altevik.android.data.entity.offer.AllOffersEntity
import com.altevik.android.data.entity.offer.OfferOnlineEntity
import com.altevik.android.data.entity.offer.fuel.FuelDiscountsResponse
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity
import com.altevik.android.domain.model.offer.BaseOffer
import com.altevik.android.domain.model.offer.OfferFilter
import com.altevik.android.domain.model.offer.OfferModel
import com.altevik.android.domain.model.offer.TopOffersModel
import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts
import com.altevik.android.domain.repository.OffersRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Implements OffersRepository on top of RxJava sources. The database sources hold the state that
 * load methods write and read methods query.
 */
class OffersRepositoryImpl(private val offersApiDataSource: OffersApiDataSource,
                           private val fuelDiscountDbDataSource: FuelDiscountDbDataSource,
                           private val partnerDbDataSource: PartnerDbDataSource,
                           private val offerOnlineDbDataSource: OfferOnlineDbDataSource,
                           private val presentDbDateSource: PresentDbDateSource,
                           private val offerOnlineEntityDataMapper: OfferOnlineEntityDataMapper,
                           private val fuelDiscountExtendedDataMapper: FuelDiscountExtendedDataMapper,
                           private val presentEntityDataMapper: PresentEntityDataMapper,
                           private val offerRemoteSource: OfferRemoteSource,
                           private val offerDbSource: OfferDbSource) : OffersRepository {
    /**
     * The list emitted by addPartners is what gets stored. The Single emits the Completable
     * returned by replaceNewOffers, and the clear and insert calls run inside that map step.
     */
    fun loadNewOffers(): Single<Any> {
        return offerRemoteSource.getNewOffers()
                .map { OfferMapper.transformOffersToDbEntities(it) }
                .flatMap { partnerDbDataSource.addPartners(it) }
                .map { replaceNewOffers(it) }
    }

    @SuppressLint("CheckResult")
    override fun loadAllOffers(): Single<Any> {
        // fetchAllOffers subscribes only after the new-offers chain emits, so an error there stops
        // the old-offers request from being made.
        return loadNewOffers().flatMap { fetchAllOffers(it) }
    }

    override fun getTopGeneralOffers(count: Int): Single<TopOffersModel> {
        // Single.zip subscribes to all three queries and calls the combiner once each has emitted.
        // An error from any of them fails the result. The online query uses the same count, so up
        // to 2 × count offers reach buildTopGeneralOffers before trimming.
        return Single.zip(offerDbSource.getTopGeneralOffers(count),
                offerOnlineDbDataSource.getTopOffers(count),
                presentDbDateSource.getAll(),
                Function3 { offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presents: List<PresentEntity> -> buildTopGeneralOffers(count, offersDb, offersOnline, presents) })
    }

    override fun getTopOffers(count: Int): Single<TopOffersModel> {
        return Single.zip(offerDbSource.getTopOffers(count),
                offerOnlineDbDataSource.getTopOffers(count),
                presentDbDateSource.getAll(),
                Function3 { offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presents: List<PresentEntity> -> buildTopOffers(count, offersDb, offersOnline, presents) })
    }

    override fun getTopPrivateOffers(count: Int): Single<TopOffersModel> {
        // Differs from the other top-offer readers only in the stored-offer query. The combining
        // step goes through the same buildTopOffers logic.
        return Single.zip(offerDbSource.getTopPrivateOffers(count),
                offerOnlineDbDataSource.getTopOffers(count),
                presentDbDateSource.getAll(),
                Function3 { offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presents: List<PresentEntity> -> buildTopPrivateOffers(count, offersDb, offersOnline, presents) })
    }

    override fun getOffers(filter: OfferFilter?): Single<List<BaseOffer>> {
        // No filter or type -1: merge stored offers with online offers
        if (filter == null || filter.type == -1) {
            return Single.zip(offerDbSource.getByFilter(filter),
                    offerOnlineDbDataSource.all,
                    BiFunction { entitiesDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity> -> mergeOffers(entitiesDb, offersOnline) })
        }

        // Type 0 selects online offers only
        return if (filter.type == 0) {
            offerOnlineDbDataSource.all
                    .map { offerOnlineEntityDataMapper.transformFrom(it) as List<BaseOffer> }
        } else {
            // Any other type is filtered by the database query alone, and online offers are left
            // out.
            offerDbSource.getByFilter(filter)
                    .map { OfferMapper.transformOffersToView(it) }
        }
    }

    override fun getFuelDiscountOffers(): Single<AllFuelDiscounts> {
        return fuelDiscountDbDataSource
                .all
                .map { this.buildFuelDiscountOffers(it) }
    }

    override fun loadFuelDiscounts(): Single<AllFuelDiscounts> {
        // The Single from getFuelDiscounts becomes a Completable that finishes when the save does.
        // The local read starts only after that, so a network or save error skips it.
        return offersApiDataSource.getFuelDiscounts()
                .flatMapCompletable { saveFuelDiscounts(it) }
                .andThen(getFuelDiscountOffers())
    }

    override fun activateOffer(id: String?): Completable {
        // A null id completes at once, with no network or database call.
        if (id == null)
            return Completable.complete()

        // The local activated flag is set only after the remote activation completes. If the
        // remote call fails, the stored offer keeps its previous state.
        return offersApiDataSource.activateOffer(id)
                .andThen(offerDbSource.setActivated(id, true))
    }

    public override fun loadTopOffers(count: Int): Single<TopOffersModel> {
        // ignoreElement drops the load result and keeps only completion or error. getTopOffers
        // therefore reads storage after the whole refresh has finished.
        return loadAllOffers()
                .ignoreElement()
                .andThen<TopOffersModel>(getTopOffers(count))
    }

    /**
     * Chained after loadNewOffers. The map step saves online offers and presents and emits the
     * already-completed Completable.
     */
    private fun fetchAllOffers(it: Any?): Single<Any> {
        return offersApiDataSource
                .getOldAllOffers()
                .map { allOffersEntity -> this.saveAllOffers(allOffersEntity) }
    }

    /**
     * Splits stored discounts by type and keeps only those that have not expired, then maps the
     * personal ones to domain models.
     */
    private fun buildFuelDiscountOffers(fuelDiscountEntities: List<*>): AllFuelDiscounts {
        val additionalEntities: MutableList<PersonalDiscountEntity> = ArrayList()
        val personalEntities: MutableList<PersonalDiscountEntity> = ArrayList()

        for (entity in fuelDiscountEntities) {
            // Null entries are skipped. A non-null entry is cast directly to
            // PersonalDiscountEntity.
            val discount = entity as PersonalDiscountEntity? ?: continue
            val type = discount.value

            // Only discounts that have not expired yet
            if (type != null && type.dateTo > System.currentTimeMillis()) {
                // Type 4 marks additional discounts
                if (type.type == 4) {
                    additionalEntities.add(discount)
                } else {
                    personalEntities.add(discount)
                }
            }
        }

        // Only the personal group is passed through fuelDiscountExtendedDataMapper.
        val personals = fuelDiscountExtendedDataMapper.transformFrom(personalEntities)
        val additional: MutableList<AdditionalFuelDiscountModel> = ArrayList()

        return AllFuelDiscounts(personals, additional)
    }

    /**
     * Concatenates stored offers, then online offers, and trims the result to count. For example,
     * with count 5, three stored offers and four online offers give seven entries, and subList(0,
     * 5) keeps the three stored offers plus the first two online ones. A null mapper result adds
     * nothing.
     */
    private fun buildTopOffers(count: Int, offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presentsEntities: List<PresentEntity>): TopOffersModel {
        val offers: MutableList<Any?> = ArrayList()

        offers.addAll(OfferMapper.transformOffersToView(offersDb) ?: emptyList())
        offers.addAll(offerOnlineEntityDataMapper.transformFrom(offersOnline) ?: emptyList())

        // subList returns a view of offers, not a copy. A count of 0 with any offers present
        // yields an empty list.
        val limitedOffers = if (offers.size > count) offers.subList(0, count) else offers

        val topPrizeOffers = TopOffersModel()
        topPrizeOffers.presents = presentEntityDataMapper.transformFrom(presentsEntities)
        topPrizeOffers.offers = limitedOffers as MutableList<OfferModel?>?
        return topPrizeOffers
    }

    /**
     * Delegates straight to buildTopOffers, so general results differ from the others only through
     * the query feeding offersDb.
     */
    private fun buildTopGeneralOffers(count: Int, offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presentsEntities: List<PresentEntity>): TopOffersModel {
        return buildTopOffers(count, offersDb, offersOnline, presentsEntities)
    }

    private fun buildTopPrivateOffers(count: Int, offersDb: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>, presentsEntities: List<PresentEntity>): TopOffersModel {
        return buildTopOffers(count, offersDb, offersOnline, presentsEntities)
    }

    /**
     * Stored offers come first, then online ones. A null list from either mapper contributes no
     * entries.
     */
    private fun mergeOffers(offersEntities: List<NewOfferEntity>, offersOnline: List<OfferOnlineEntity>): List<BaseOffer> {
        val offers = OfferMapper.transformOffersToView(offersEntities)
        val offersOnlineModel = offerOnlineEntityDataMapper.transformFrom(offersOnline)
        val offersModels = ArrayList<BaseOffer>()
        offersModels.addAll(offers ?: emptyList())
        offersModels.addAll(offersOnlineModel ?: emptyList())
        return offersModels
    }

    /**
     * Each save is awaited in turn on the thread running the map step: online offers first, then
     * presents. An error thrown by blockingAwait surfaces as an error of the surrounding Single.
     */
    private fun saveAllOffers(allOffersEntity: AllOffersEntity): Completable {
        offerOnlineDbDataSource.saveAndRemoveOther(allOffersEntity.onlineOffers).blockingAwait()
        presentDbDateSource.saveAndRemoveOther(allOffersEntity.presents).blockingAwait()

        return Completable.complete()
    }

    /**
     * Only the personalDiscounts list from the response is saved. When it is null, null is passed
     * to saveAndRemoveOther.
     */
    private fun saveFuelDiscounts(fuelDiscountsResponse: FuelDiscountsResponse): Completable {
        return fuelDiscountDbDataSource.saveAndRemoveOther(fuelDiscountsResponse.personalDiscounts?.toMutableList())
    }

    /**
     * clearAll runs before insert, so the stored offers end up as exactly the given list rather
     * than a mix of old and new entries.
     */
    private fun replaceNewOffers(newOfferEntities: List<NewOfferEntity>): Completable {
        offerDbSource.clearAll()
        offerDbSource.insert(newOfferEntities.toMutableList())
        return Completable.complete()
    }
}
