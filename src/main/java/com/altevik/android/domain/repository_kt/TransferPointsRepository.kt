/*
 * Declares point transfers to partners. It lists the partners, loads a partner's details,
 * authorises a partner with an auth code and transfers an Int amount of points. Every call except
 * listing is keyed by a PointsPartner value.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import io.reactivex.Completable
import io.reactivex.Single

interface TransferPointsRepository {
    fun loadPartners(): Single<List<PointsPartnerListModel>>
    fun loadPartnerDetails(partner: PointsPartner): Single<PointsPartnerDetailsModel>
    fun partnerAuth(partner: PointsPartner, authCode: String): Completable
    /**
     * pointsAmount is an Int, and the TransferPointsModel result arrives through a Single.
     */
    fun transferPoints(partner: PointsPartner, pointsAmount: Int): Single<TransferPointsModel>
}
