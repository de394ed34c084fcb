/*
 * Maps the data for a points partner's details screen between response and domain form. Text,
 * icons, HTML and the authentication URL are copied directly. The partner identifier is parsed
 * with PointsPartner.fromString on the way in and turned back with pointsPartner() on the way out.
 * The two authentication flags get a false default when they are absent.
 */
package com.altevik.android.data.entity.mapper.transfer_points

import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerDetailsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerDetailsModel
import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

class PointsPartnerDetailsResponseMapper : BaseMapper<PointsPartnerDetailsResponse, PointsPartnerDetailsModel>() {

    /**
     * A null entity gives null. The flags use ?: false, so a response whose authenticationRequired
     * is null maps to a model holding false, and transformTo then sends false back: a missing flag
     * does not survive a round trip.
     */
    override fun transformFrom(entity: PointsPartnerDetailsResponse?): PointsPartnerDetailsModel? {
        return entity?.let {
            PointsPartnerDetailsModel(
                title = it.title,
                partnerBalanceTitle = it.partnerBalanceTitle,
                partnerBalanceSubTitle = it.partnerBalanceSubTitle,
                partnerCurrencyIcon = it.partnerCurrencyIcon,
                partnerLogo = it.partnerLogo,
                rulesHtml = it.rulesHtml,
                changePointsAgreementsHtml = it.changePointsAgreementsHtml,
                pointsPartner = PointsPartner.fromString(it.pointsPartner),
                authenticationRequired = it.authenticationRequired ?: false,
                authorizationActive = it.authorizationActive ?: false,
                authenticationUrl = it.authenticationUrl
            )
        }
    }

    /**
     * The partner value comes from calling pointsPartner() on the model, so what fromString
     * returned for an unknown string decides what is written back here.
     */
    override fun transformTo(model: PointsPartnerDetailsModel?): PointsPartnerDetailsResponse? {
        return model?.let {
            PointsPartnerDetailsResponse(
                title = it.title,
                partnerBalanceTitle = it.partnerBalanceTitle,
                partnerBalanceSubTitle = it.partnerBalanceSubTitle,
                partnerCurrencyIcon = it.partnerCurrencyIcon,
                partnerLogo = it.partnerLogo,
                rulesHtml = it.rulesHtml,
                changePointsAgreementsHtml = it.changePointsAgreementsHtml,
                pointsPartner = it.pointsPartner(),
                authenticationRequired = it.authenticationRequired,
                authorizationActive = it.authorizationActive,
                authenticationUrl = it.authenticationUrl
            )
        }
    }
}
