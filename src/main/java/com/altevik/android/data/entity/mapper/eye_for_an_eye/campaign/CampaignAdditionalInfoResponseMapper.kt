/*
 * Converts the tries and chances pair between the network response and the domain model in both
 * directions, copying both fields as they are.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign

import com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign.CampaignAdditionalInfoResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignAdditionalInfoModel

class CampaignAdditionalInfoResponseMapper :BaseMapper<CampaignAdditionalInfoResponse, CampaignAdditionalInfoModel>(){
    /**
     * A null input yields null rather than an empty object, and transformFrom follows the same
     * rule.
     */
    override fun transformTo(model: CampaignAdditionalInfoModel?): CampaignAdditionalInfoResponse? =
            model?.let { CampaignAdditionalInfoResponse(tries = it.tries, chances = it.chances) }

    override fun transformFrom(entity: CampaignAdditionalInfoResponse?): CampaignAdditionalInfoModel? =
            entity?.let { CampaignAdditionalInfoModel(tries = it.tries, chances = it.chances) }
}
