/*
 * Jackson-mapped response describing one points partner: display titles, currency icon and logo,
 * HTML for the rules and points agreements, the partner identifier, and authentication state with
 * its URL.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All properties are nullable, so callers must handle a missing or null value for every field,
 * including both Boolean flags.
 */
data class PointsPartnerDetailsResponse(
    @JsonProperty("title") val title: String?,
    @JsonProperty("partnerBalanceTitle") val partnerBalanceTitle: String?,
    @JsonProperty("partnerBalanceSubTitle") val partnerBalanceSubTitle: String?,
    @JsonProperty("partnerCurrencyIcon") val partnerCurrencyIcon: String?,
    @JsonProperty("partnerLogo") val partnerLogo: String?,
    @JsonProperty("rulesHtml") val rulesHtml: String?,
    @JsonProperty("changePointsAgreementsHtml") val changePointsAgreementsHtml: String?,
    @JsonProperty("pointsPartner") val pointsPartner: String?,
    @JsonProperty("authenticationRequired") val authenticationRequired: Boolean?,
    @JsonProperty("authorizationActive") val authorizationActive: Boolean?,
    @JsonProperty("authenticationUrl") val authenticationUrl: String?

)
