/*
 * Converts a campaign between its network response and its domain model in both directions. Scalar
 * fields are copied one to one, while the nested additional info goes through the injected
 * additional info mapper, so a null additionalInfo stays null.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign

import com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign.CampaignResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel

class CampaignResponseMapper(private val campaignAdditionalInfoResponseMapper: CampaignAdditionalInfoResponseMapper)  :BaseMapper<CampaignResponse, CampaignModel>(){
    /**
     * Null in gives null out; a field added to the campaign types has to be added here and in
     * transformFrom, because the two methods mirror each other.
     */
    override fun transformTo(model: CampaignModel?): CampaignResponse? =
            model?.let { CampaignResponse(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    bannerImage = it.bannerImage,
                    additionalInfo = campaignAdditionalInfoResponseMapper.transformTo(it.additionalInfo),
                    dronopadCharityId = it.dronopadCharityId,
                    closed = it.closed,
                    priority = it.priority
                ) }

    override fun transformFrom(entity: CampaignResponse?): CampaignModel? =
            entity?.let { CampaignModel(
                    id = it.id,
                    name = it.name,
                    code = it.code,
                    bannerImage = it.bannerImage,
                    additionalInfo = campaignAdditionalInfoResponseMapper.transformFrom(it.additionalInfo),
                    dronopadCharityId = it.dronopadCharityId,
                    closed = it.closed,
                    priority = it.priority
            ) }
}
