/*
 * Wraps CharityService: charity lists, counters, participants and donation lookups pass straight
 * through, while the two write calls build JSON bodies first. The constructor throws
 * IllegalArgumentException when given a null service, so later calls never see a null service.
 */
package com.altevik.android.data.api.source

import com.google.gson.JsonObject
import com.altevik.android.data.api.service.CharityService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.charity.CharitiesEntity
import com.altevik.android.data.entity.charity.CharityCounterRemote
import com.altevik.android.data.entity.charity.CharityEntity
import com.altevik.android.data.entity.charity.ParticipantEntity
import com.altevik.android.data.entity.charity.PulstroneDonations
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.CommonUtils

class CharityApiDataSource(service: CharityService?) :
    FishkaApiDataSource<CharityService>(requireNotNull(service)) {

    fun getCharities(): Single<CharitiesEntity> = service.getCharities()

    fun getCharity(id: String?): Single<CharityEntity> = service.getCharity(id)

    fun getCharityCounter(): Single<List<CharityCounterRemote>> = service.getCharityCounter()

    fun getAllParticipants(id: String?): Single<List<ParticipantEntity>> =
        service.getAllParticipants(id)

    fun loadPulstroneDonations(charityId: String?): Single<PulstroneDonations> =
        service.loadPulstroneDonations(charityId)

    fun makePulstroneDonation(transactionId: String?, anonymous: Boolean): Completable {
        // The body carries only the transaction id and the anonymity flag; no charity id is part
        // of this request.
        val body = CommonUtils.jsonObjectOf("transactionId", transactionId).apply {
            addProperty("anonymous", anonymous)
        }
        return service.makePulstroneDonation(body)
    }

    fun sendPointsForCharity(
        id: String?,
        amount: Int,
        step: Int,
        publicly: Boolean
    ): Completable {
        val body = JsonObject().apply {
            // The amount is scaled by 100 before sending, so amount 25 goes out as 2500. Quantity
            // is always 1, and the charity id travels as a separate argument rather than in the
            // body.
            addProperty("amount", amount * 100)
            addProperty("quantity", 1)
            addProperty("publicly", publicly)
        }
        return service.sendPointsForCharity(id, body)
    }
}
