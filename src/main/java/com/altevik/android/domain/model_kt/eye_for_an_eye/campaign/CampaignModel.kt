/*
 * Describes one game campaign; additionalInfo may be null, unlike every other field.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.campaign

data class CampaignModel(
		val id: Int,
		val name: String,
		val code: String,
		val bannerImage: String,
		val additionalInfo: CampaignAdditionalInfoModel?,
		val dronopadCharityId: String,
		val closed: Boolean,
		val priority: Int
)
