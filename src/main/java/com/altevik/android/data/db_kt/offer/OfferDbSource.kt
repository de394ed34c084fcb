/*
 * Wraps OfferDao for the data layer. It reads System.currentTimeMillis() itself and turns an
 * optional OfferFilter into either an all-offers query or a per-partner query. All other calls go
 * straight through to the DAO.
 */
package com.altevik.android.data.db_kt.offer

import com.altevik.android.data.db_kt.base.DaoFactoryProvider
import com.altevik.android.domain.model.offer.OfferFilter

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

class OfferDbSource(daoFactoryProvider: DaoFactoryProvider) {
    /**
     * Created once per source and shared by every method below.
     */
    private val offerDao = daoFactoryProvider.create(OfferDao::class.java)

    /**
     * Spreads the list into the DAO's vararg insert. An empty list passes zero entities.
     */
    fun insert(newOfferEntities: List<NewOfferEntity>) {
        offerDao.insert(*newOfferEntities.toTypedArray())
    }

    /**
     * The time is read when this method is called, not when the Single is subscribed.
     * Resubscribing to the same Single therefore reuses the old timestamp.
     */
    fun getTopOffers(count: Int): Single<List<NewOfferEntity>> =
        offerDao.getOfferByCount(System.currentTimeMillis(), count)

    fun getTopGeneralOffers(count: Int): Single<List<NewOfferEntity>> =
        offerDao.getTopGeneralOffers(System.currentTimeMillis(), count)

    fun getTopPrivateOffers(count: Int): Single<List<NewOfferEntity>> =
        offerDao.getTopPrivateOffers(System.currentTimeMillis(), count)

    fun getByFilter(filter: OfferFilter?): Single<List<NewOfferEntity>> {
        // Only the first partner is used; a non-null but empty partners list yields no partner id.
        val partnerId = filter?.partners?.firstOrNull()
        val currentDate = System.currentTimeMillis()
        return when {
            // A null filter, null partners, an empty list, or an empty first entry all fall back
            // to every offer for the current time. For example, partners ["", "p2"] gives "" and
            // ignores p2. The per-partner branch passes no current date.
            partnerId.isNullOrEmpty() -> offerDao.getAllSingle(currentDate)
            else -> offerDao.getAllByPartnerId(partnerId)
        }
    }

    fun getById(offerId: String): Flow<NewOfferEntity?> = offerDao.getById(offerId)

    fun clearAll() = offerDao.clearAll()

    fun clearAllCompletable(): Completable = offerDao.clearAllCompletable()

    fun setActivated(offerId: String, accepted: Boolean): Completable =
        offerDao.setActivated(offerId, accepted)
}
