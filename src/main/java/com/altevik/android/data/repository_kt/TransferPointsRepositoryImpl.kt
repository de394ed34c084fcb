/*
 * Forwards points-transfer requests for partner programs to a remote source and converts each
 * response into domain models, using a separate mapper for each kind of response. The only extra
 * logic is in transferPoints: after mapping, a result whose partner came back as Unknown takes the
 * partner the caller asked for. partnerAuth returns the remote Completable unchanged.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.data.api.sorce_kt.TransferPointsRemoteSource
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerDetailsResponseMapper
import com.altevik.android.data.entity.mapper.transfer_points.PointsPartnerListResponseMapper
import com.altevik.android.data.entity.mapper.transfer_points.TransferPointsResponseMapper
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel
import com.altevik.android.domain.model_kt.transfer_points.TransferPointsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import com.altevik.android.domain.repository_kt.TransferPointsRepository
import io.reactivex.Completable
import io.reactivex.Single

class TransferPointsRepositoryImpl(
        private val pointsPartnerListResponseMapper: PointsPartnerListResponseMapper,
        private val pointsPartnerDetailsResponseMapper: PointsPartnerDetailsResponseMapper,
        private val transferPintsResponseMapper: TransferPointsResponseMapper,
        private val apiDataSource: TransferPointsRemoteSource
) : TransferPointsRepository {

    /**
     * The two maps run in order: the mapper first, then the partner fill-in, which reads the
     * mapped model's pointsPartner. For example, transferring 500 points to partner P when the
     * response maps to Unknown yields a model whose pointsPartner is P.
     */
    override fun transferPoints(partner: PointsPartner, pointsAmount: Int): Single<TransferPointsModel> =
            apiDataSource.transferPoints(partner, pointsAmount)
                    .map(transferPintsResponseMapper::transformFrom)
                    .map { model -> updatePartnerIfUnknown(partner = partner, model = model) }

    override fun partnerAuth(partner: PointsPartner, authCode: String): Completable =
            apiDataSource.partnerAuth(partner = partner, authCode = authCode)

    override fun loadPartners(): Single<List<PointsPartnerListModel>> =
            apiDataSource.loadPartners().map { pointsPartnerListResponseMapper.transformFrom(it) }

    override fun loadPartnerDetails(partner: PointsPartner): Single<PointsPartnerDetailsModel> =
            apiDataSource.loadPartnerDetails(partner).map(pointsPartnerDetailsResponseMapper::transformFrom)

    /**
     * Changes the mapped model in place rather than copying it. When pointsPartner is anything
     * other than Unknown, takeIf yields null, and the model is returned unchanged through the
     * elvis branch.
     */
    private fun updatePartnerIfUnknown(partner: PointsPartner, model: TransferPointsModel) : TransferPointsModel =
            model.takeIf { it.pointsPartner is PointsPartner.Unknown }?.apply { pointsPartner = partner } ?: model
}
