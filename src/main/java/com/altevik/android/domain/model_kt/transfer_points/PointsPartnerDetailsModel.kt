/*
 * Serializable details for one points partner: display texts, image references, HTML rules and
 * agreement text, the partner enum, and authentication flags with an optional URL.
 */
package com.altevik.android.domain.model_kt.transfer_points

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner
import java.io.Serializable

data class PointsPartnerDetailsModel(
    val title: String?,
    val partnerBalanceTitle: String?,
    val partnerBalanceSubTitle: String?,
    val partnerCurrencyIcon: String?,
    val partnerLogo: String?,
    val rulesHtml: String?,
    val changePointsAgreementsHtml: String?,
    val pointsPartner: PointsPartner,
    val authenticationRequired: Boolean,
    val authorizationActive: Boolean,
    val authenticationUrl: String?
) : Serializable
