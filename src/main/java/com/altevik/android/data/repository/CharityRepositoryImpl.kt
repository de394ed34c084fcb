/*
 * Serves charity data to the domain layer by combining a remote API source, a local database
 * source and several entity-to-model mappers. The load methods for the charity list, a single
 * charity and the counters fetch from the API and write the result to the database before mapping
 * it. The get methods read only from the database, so they return what the last load stored.
 * Participant and donation calls go straight to the API without caching.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.CharityApiDataSource
import com.altevik.android.data.db.source.CharityDbDataSource
import com.altevik.android.data.entity.charity.CharitiesEntity
import com.altevik.android.data.entity.charity.CharityEntity
import com.altevik.android.data.entity.charity.PulstroneDonations
import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper
import com.altevik.android.data.entity.mapper.charity.CharitiesEntityDataMapper
import com.altevik.android.data.entity.mapper.charity.CharityCounterEntityDataMapper
import com.altevik.android.data.entity.mapper.charity.CharityEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.ParticipantModel
import com.altevik.android.domain.model.charity.CharitiesModel
import com.altevik.android.domain.model.charity.CharityCounterModel
import com.altevik.android.domain.model.charity.CharityModel
import com.altevik.android.domain.model.charity.PulstroneDonationsModel
import com.altevik.android.domain.repository.CharityRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * All constructor parameters are nullable, but the four passed to the base class go through
 * requireNotNull, so a null one throws IllegalArgumentException when the repository is built; the
 * three mappers kept here stay nullable and are called with safe calls.
 */
class CharityRepositoryImpl(
        mapper: CharityEntityDataMapper?,
        private val charitiesEntityDataMapper: CharitiesEntityDataMapper?,
        private val participantEntityDataMapper: ParticipantEntityDataMapper?,
        apiDataSource: CharityApiDataSource?,
        dbDataSource: CharityDbDataSource?,
        sharedPrefsManager: SharedPrefsDataManager?,
        private val charityCounterEntityDataMapper: CharityCounterEntityDataMapper?
) : BaseDataRepository<CharityEntity, CharityModel, CharityDbDataSource, CharityApiDataSource>(
        requireNotNull(mapper), requireNotNull(apiDataSource), requireNotNull(dbDataSource),
        requireNotNull(sharedPrefsManager)), CharityRepository {

    override fun loadCharities(): Single<CharitiesModel> {
        return apiDataSource.getCharities().map { charitiesEntity ->
            // Charities with no days left are dropped before caching
            val charitiesToRemove = ArrayList<CharityEntity?>()
            val charities = charitiesEntity.getCharities()
            charities?.forEach {
                // The elvis binds tighter than the comparison, so a null charity or a null
                // daysLeft counts as 0 and is removed; for example, daysLeft 3 is kept while 0 or
                // -2 is dropped.
                if (it?.daysLeft ?: 0 < 1) {
                    charitiesToRemove.add(it)
                }
            }
            // Removal happens after the loop rather than inside forEach, and it changes the list
            // held by charitiesEntity itself, so both the cached copy and the mapped result hold
            // only the remaining charities.
            charities?.removeAll(charitiesToRemove)
            // blockingAwait holds the map step until the database write finishes, so the model is
            // emitted only after the cache is updated, and a failed write becomes an error of the
            // returned Single.
            dbDataSource.update(charitiesEntity).blockingAwait()
            charitiesEntityDataMapper?.transformFrom(charitiesEntity)
        }
    }

    override fun loadCharity(id: String): Single<CharityModel> {
        return apiDataSource.getCharity(id).map {
            // The fetched charity is stored before mapping, so later database lookups such as
            // getCharityById can return it.
            dbDataSource.save(it).blockingAwait()
            mapper.transformFrom(it)
        }
    }

    override fun getCharityById(id: String): Single<CharityModel> {
        return dbDataSource.getCharityById(id)
                .map { mapper.transformFrom(it) }
    }

    override fun getCharityByCode(code: String): Single<CharityModel> {
        return dbDataSource.getCharityByCode(code)
                .map { mapper.transformFrom(it) }
    }

    override fun getCharities(): Single<CharitiesModel> {
        return dbDataSource.charities
                .map { charitiesEntityDataMapper?.transformFrom(it) }
    }

    override fun loadCharityCounter(): Single<List<CharityCounterModel>> {
        // On any network error the cached counters are used instead
        return apiDataSource.getCharityCounter().flatMap {
            // andThen re-emits the same entity only after the counter update completes; since this
            // sits before onErrorResumeNext, a failed database write also falls back to the cached
            // counters.
            dbDataSource.updateCharityCounter(it).andThen(Single.just(it))
        }.onErrorResumeNext {
            dbDataSource.charityCounter
        }.map {
            charityCounterEntityDataMapper?.transformFrom(it)
        }
    }

    override fun getCharityCounter(): Single<List<CharityCounterModel>> = dbDataSource.charityCounter.map {
        charityCounterEntityDataMapper?.transformFrom(it)
    }

    override fun loadAllParticipantsForCharity(id: String): Single<List<ParticipantModel>> {
        return apiDataSource.getAllParticipants(id)
                .map {
                    participantEntityDataMapper?.transformFrom(it)
                }
    }

    override fun sendPointsForCharity(id: String, amount: Int, step: Int, isPublic: Boolean): Completable =
            apiDataSource.sendPointsForCharity(id, amount, step, isPublic)

    override fun loadPulstroneDonations(charityId: String): Single<PulstroneDonationsModel> {
        return apiDataSource.loadPulstroneDonations(charityId).map(mapToPulstroneDonationModel())
    }

    /**
     * Fields are passed by position, so their order here must follow the parameter order of the
     * PulstroneDonationsModel constructor.
     */
    private fun mapToPulstroneDonationModel(): Function<PulstroneDonations, PulstroneDonationsModel> =
            Function { pulstroneDonations ->
                PulstroneDonationsModel(
                        pulstroneDonations.olderThan24h,
                        pulstroneDonations.donationAlreadyDone,
                        pulstroneDonations.confirmationTitle,
                        pulstroneDonations.confirmationMessage,
                        pulstroneDonations.successTitle,
                        pulstroneDonations.successMessage,
                        pulstroneDonations.olderThan24hTitle,
                        pulstroneDonations.olderThan24hMessage,
                        pulstroneDonations.donationAlreadyDoneTitle,
                        pulstroneDonations.donationAlreadyDoneMessage,
                        pulstroneDonations.imageUrl
                )
            }

    override fun makePulstroneDonation(transactionId: String, showUser: Boolean): Completable =
            apiDataSource.makePulstroneDonation(transactionId, showUser)
}
