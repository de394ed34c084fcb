/*
 * Holds two counts, tries and chances, for one campaign.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.campaign

data class CampaignAdditionalInfoModel(
		val tries: Int,
		val chances: Int
)
