/*
 * Declares the Rx contract for charity data, participants and donations. Several members come in
 * load/get pairs with identical signatures (counter, charities, a charity by id), so the interface
 * alone does not tell them apart. Sending points and making a donation return Completable.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.ParticipantModel
import com.altevik.android.domain.model.charity.CharitiesModel
import com.altevik.android.domain.model.charity.CharityCounterModel
import com.altevik.android.domain.model.charity.CharityModel
import com.altevik.android.domain.model.charity.PulstroneDonationsModel

import io.reactivex.Completable
import io.reactivex.Single

interface CharityRepository {

    fun getCharityCounter(): Single<List<CharityCounterModel>>

    fun loadCharityCounter(): Single<List<CharityCounterModel>>

    fun loadCharities(): Single<CharitiesModel>

    fun getCharities(): Single<CharitiesModel>

    fun getCharityByCode(code: String): Single<CharityModel>

    fun loadAllParticipantsForCharity(id: String): Single<List<ParticipantModel>>

    fun loadCharity(id: String): Single<CharityModel>

    fun getCharityById(id: String): Single<CharityModel>

    /**
     * amount and step are plain Ints, and isPublic sets whether the donation is shown publicly.
     */
    fun sendPointsForCharity(id: String, amount: Int, step: Int, isPublic: Boolean): Completable

    fun loadPulstroneDonations(charityId: String): Single<PulstroneDonationsModel>

    /**
     * Identifies the donation by a transaction id rather than by charity id.
     */
    fun makePulstroneDonation(transactionId: String, showUser: Boolean): Completable

}
