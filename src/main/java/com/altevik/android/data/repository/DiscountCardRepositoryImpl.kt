/*
 * Serves discount cards by combining a remote API source, a local database source and optional
 * related Fishka card sources, and maps entities to models through the injected mappers. getCard,
 * searchCards and subscribeOnCards read from the database. addCard and loadCards call the API
 * first and store the result before mapping it, while deleteCard calls the API and then removes
 * the local row. Adding a card can first check the locally held related Fishka cards and refresh
 * them once from the API before deciding. Card search filters local cards by text, then appends
 * cards whose names match partners found by the API partner search.
 */
package com.altevik.android.data.repository

import android.annotation.SuppressLint
import android.text.TextUtils
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.DiscountCardApiDataSource
import com.altevik.android.data.api.source.FishkaCardApiDataSource
import com.altevik.android.data.db.source.DiscountCardDbDataSource
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource
import com.altevik.android.data.entity.discount.DiscountCardEntity
import com.altevik.android.data.entity.discount.DiscountPartnerEntity
import com.altevik.android.data.entity.mapper.DiscountCardEntityDataMapper
import com.altevik.android.data.entity.mapper.DiscountPartnerEntityDataMapper
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.DiscountCardModel
import com.altevik.android.domain.model.DiscountPartnerModel
import com.altevik.android.domain.repository.DiscountCardRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Discount card repository
 *
 *
 * Component for interacting with discount card data model
 */
class DiscountCardRepositoryImpl(
    mapper: DiscountCardEntityDataMapper,
    apiDataSource: DiscountCardApiDataSource,
    dbDataSource: DiscountCardDbDataSource,
    sharedPrefsManager: SharedPrefsDataManager,
    private val discountPartnerEntityDataMapper: DiscountPartnerEntityDataMapper?,
    private val relatedFishkaCardDbDataSource: RelatedFishkaCardDbDataSource?,
    private val fishkaCardApiDataSource: FishkaCardApiDataSource?) : BaseDataRepository<DiscountCardEntity, DiscountCardModel, DiscountCardDbDataSource, DiscountCardApiDataSource>(
    mapper, apiDataSource, dbDataSource, sharedPrefsManager), DiscountCardRepository {

    companion object {
        /**
         * Error code set on the ApiException built by hasCardInRelatedException, so callers can
         * tell this rejection apart from other API failures.
         */
        private const val HAS_CARD_IN_RELATED_CARDS_ERROR = "CARD_PRESENT_IN_RELATED"
    }

    /**
     * Reads only the local database, matching on the "id" column; no API call is made.
     */
    override fun getCard(id: Long): Single<DiscountCardModel> =
            dbDataSource.get("id", id).map { mapEntityToCard(it) }

    /**
     * When checkOnRelatedCards is true, both optional Fishka sources must be injected, otherwise
     * requireNotNull throws IllegalArgumentException before any Single is returned.
     */
    @SuppressLint("CheckResult")
    override fun addCard(checkOnRelatedCards: Boolean, cardNumber: String?, partnerName: String?,
                         partnerId: Long): Single<DiscountCardModel> {
        return if (checkOnRelatedCards) {
            val relatedFishkaCardDbDataSource = requireNotNull(relatedFishkaCardDbDataSource) { "relatedFishkaCardDbDataSource is null" }
            val fishkaCardApiDataSource = requireNotNull(fishkaCardApiDataSource) { "fishkaCardApiDataSource is null" }
            relatedFishkaCardDbDataSource.hasCard(cardNumber).flatMap { hasCard ->
                checkRelatedAndAddCard(fishkaCardApiDataSource, relatedFishkaCardDbDataSource, cardNumber, partnerName, partnerId, hasCard)
            }
        } else {
            addCard(cardNumber, partnerName, partnerId)
        }
    }

    /**
     * The returned entity is saved to the database inside map before it is mapped, so the emitted
     * model is already stored locally.
     */
    private fun addCard(cardNumber: String?, partnerName: String?, partnerId: Long): Single<DiscountCardModel> {
        return this@DiscountCardRepositoryImpl.apiDataSource.addCard(cardNumber, partnerName, partnerId).map { discountCardEntity -> saveAndMapCard(discountCardEntity) }
    }

    /**
     * A hit in the local related cards fails at once. Otherwise related cards are fetched from the
     * API, nulls are dropped, the local set is replaced with them and the lookup runs again, so a
     * card known only to the server is still refused.
     */
    private fun checkRelatedAndAddCard(fishkaCardApiDataSource: FishkaCardApiDataSource,
                                       relatedFishkaCardDbDataSource: RelatedFishkaCardDbDataSource,
                                       cardNumber: String?, partnerName: String?,
                                       partnerId: Long, hasCardInRelatedCards: Boolean): Single<DiscountCardModel> {
        return if (hasCardInRelatedCards) {
            Single.error(hasCardInRelatedException)
        } else {
            fishkaCardApiDataSource.getRelatedFishkaCards().flatMapCompletable { relatedCards ->
                relatedFishkaCardDbDataSource.saveAndRemoveOther(relatedCards.filterNotNull())
            }.andThen(relatedFishkaCardDbDataSource.hasCard(cardNumber)).flatMap { hasCardSecond ->
                if (hasCardSecond) {
                    Single.error(hasCardInRelatedException)
                } else {
                    addCard(cardNumber, partnerName, partnerId)
                }
            }
        }
    }

    /**
     * blockingAwait holds the mapping thread until the save finishes, so a failed save throws
     * there and becomes the Single's error; a null mapping result also ends it with
     * IllegalArgumentException.
     */
    private fun saveAndMapCard(discountCardEntity: DiscountCardEntity): DiscountCardModel {
        dbDataSource.save(discountCardEntity).blockingAwait()
        return mapper.transformFrom(discountCardEntity) ?: throw IllegalArgumentException("DiscountCardModel is null")
    }

    private fun mapEntityToCard(discountCardEntity: DiscountCardEntity): DiscountCardModel {
        return mapper.transformFrom(discountCardEntity) ?: throw IllegalArgumentException("DiscountCardModel is null")
    }

    /**
     * The local row is removed only after the API delete completes, so an API failure leaves the
     * card in the database.
     */
    override fun deleteCard(id: Long): Completable =
            apiDataSource.deleteCard(id).andThen(dbDataSource.remove("id", id))

    @SuppressLint("CheckResult")
    override fun loadCards(): Single<List<DiscountCardModel>> {
        // saveAndMapCards makes the database mirror the API list through saveAndRemoveOther before
        // the mapped models are emitted.
        return this@DiscountCardRepositoryImpl.apiDataSource.getCards().map { discountCardEntities ->
            saveAndMapCards(discountCardEntities)
        }

    }

    private fun saveAndMapCards(discountCardEntities: List<DiscountCardEntity>): List<DiscountCardModel> {
        dbDataSource
                .saveAndRemoveOther(discountCardEntities).blockingAwait()
        return mapper.transformFrom(discountCardEntities).filterNotNull()
    }

    override fun searchCards(query: String?): Single<List<DiscountCardModel>> {
        // A null query becomes an empty string, and contains("") is true for any non-null name or
        // number, so those cards all match.
        val localQuery = query?.lowercase() ?: ""
        return dbDataSource.all.flatMap { discountCardEntities -> searchCardsAfterFilter(localQuery, discountCardEntities) }
    }

    override fun subscribeOnCards(): Observable<List<DiscountCardModel>> {
        // Emits again whenever the database observable emits, so the saves made by addCard and
        // loadCards reach subscribers.
        return dbDataSource.listOfObservable.map { transformSubscribedCards(it) }
    }

    private fun transformSubscribedCards(discountCardEntities: List<DiscountCardEntity>): List<DiscountCardModel> {
        return mapper.transformFrom(discountCardEntities).filterNotNull()
    }

    override fun searchDiscountPartners(query: String?): Single<List<DiscountPartnerModel>> {
        return this.apiDataSource.searchPartners(query).map { discountPartnerEntities -> sortDiscountPartners(discountPartnerEntities.toMutableList()) }
    }

    /**
     * Matching ignores case because the query and both fields are lowercased. For example, the
     * query "caf" matches a card named "Cafe" by name and one numbered "4CAF1" by number, and a
     * card matching on both fields is added once.
     */
    private fun searchCardsAfterFilter(s: String,
                                       discountCardEntities: List<DiscountCardEntity>): Single<List<DiscountCardModel>> {
        val discountCardModels = mapper.transformFrom(discountCardEntities).filterNotNull().toMutableList()
        val finalDiscountCardModels = ArrayList<DiscountCardModel>()
        for (cardModel in discountCardModels) {
            val cardName = cardModel.name
            val cardNumber = cardModel.number
            if (cardName != null && cardName.lowercase().contains(s)) {
                finalDiscountCardModels.add(cardModel)
            } else if (cardNumber != null && cardNumber.lowercase().contains(s)) {
                finalDiscountCardModels.add(cardModel)
            }
        }
        val otherDiscountCardModels = ArrayList(discountCardModels)
        otherDiscountCardModels.removeAll(finalDiscountCardModels.toSet())
        // A failed partner search is replaced by an empty list, so the result falls back to the
        // text matches alone.
        return searchDiscountPartners(s).onErrorReturnItem(emptyList())
                .map { discountPartnerModels -> mergeMatchingCards(finalDiscountCardModels, otherDiscountCardModels, discountPartnerModels) }
    }

    /**
     * Unmatched cards whose name exactly equals a partner name, with case counted, are appended
     * after the text matches. Walking backwards lets removeAt drop a card without skipping the
     * next index, and removing it keeps a later partner with the same name from adding it twice.
     */
    private fun mergeMatchingCards(finalDiscountCardModels: ArrayList<DiscountCardModel>,
                                   otherDiscountCardModels: MutableList<DiscountCardModel>,
                                   discountPartnerModels: List<DiscountPartnerModel>): List<DiscountCardModel> {
        val finalList = finalDiscountCardModels.toMutableList()
        for (partnerModel in discountPartnerModels) {
            for (counter in otherDiscountCardModels.size - 1 downTo 0) {
                if (partnerModel.name == otherDiscountCardModels[counter].name) {
                    finalList.add(otherDiscountCardModels[counter])
                    otherDiscountCardModels.removeAt(counter)
                }
            }
        }
        return finalList
    }

    /**
     * Partners with a null or empty name are dropped and the rest are sorted by the models'
     * natural order; without an injected partner mapper the result is empty.
     */
    private fun sortDiscountPartners(discountPartnerEntities: MutableList<DiscountPartnerEntity>): List<DiscountPartnerModel> {
        discountPartnerEntities.removeAll { TextUtils.isEmpty(it?.name) }
        val list = discountPartnerEntityDataMapper?.transformFrom(discountPartnerEntities)?.filterNotNull()?.toMutableList()
        list?.sort()
        return list ?: emptyList()
    }

    /**
     * A new exception is built on every read, so each rejection records its own stack trace
     * through setCrashlyticStackTrace.
     */
    private val hasCardInRelatedException: ApiException
        get() {
            val exception = ApiException("addDiscountCard", "Карточка існує у прив'язаних", -1, HAS_CARD_IN_RELATED_CARDS_ERROR, true, "")
            exception.setCrashlyticStackTrace()
            return exception
        }
}
