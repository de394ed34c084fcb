/*
 * Sends points-partner calls to TransferPointsApi through the api held in this class. Calls that
 * target one partner pass the value obtained by invoking the PointsPartner. Where a body is
 * needed, the raw input is wrapped in a request model. No values are checked or cached here, and
 * results are returned as the api's Singles or Completable.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.transfer_points.PartnerAuthRequest
import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerDetailsResponse
import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerListResponse
import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsRequest
import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsResponse
import com.altevik.android.data.api.servise_kt.TransferPointsApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

import io.reactivex.Completable
import io.reactivex.Single

class TransferPointsRemoteSource constructor(
    private val api: TransferPointsApi
) : FishkaApiDataSource<TransferPointsApi>(api) {

    fun loadPartners(): Single<List<PointsPartnerListResponse>> = api.loadPartners()

    /**
     * authCode is wrapped in PartnerAuthRequest. Success or failure is the only result.
     */
    fun partnerAuth(partner: PointsPartner, authCode: String): Completable {
        return api.partnerAuth(partner(), PartnerAuthRequest(authCode))
    }

    /**
     * pointsAmount is forwarded inside TransferPointsRequest without any check on range or sign,
     * so zero or negative amounts reach the server.
     */
    fun transferPoints(
        partner: PointsPartner,
        pointsAmount: Int
    ): Single<TransferPointsResponse> {
        return api.transferPoints(partner(), TransferPointsRequest(pointsAmount))
    }

    fun loadPartnerDetails(partner: PointsPartner): Single<PointsPartnerDetailsResponse> =
        api.loadPartnerDetails(partner())

}
