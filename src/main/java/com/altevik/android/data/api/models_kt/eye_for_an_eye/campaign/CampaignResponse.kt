/*
 * Gson model of one campaign, with each JSON key named by SerializedName. Only additionalInfo is
 * nullable, so it alone may be missing, and closed is false unless the JSON says otherwise.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign

import com.google.gson.annotations.SerializedName

data class CampaignResponse(
    @SerializedName("id")val id: Int,
    @SerializedName("name")val name: String,
    @SerializedName("code")val code: String,
    @SerializedName("bannerImage")val bannerImage: String,
    @SerializedName("additionalInfo")val additionalInfo: CampaignAdditionalInfoResponse?,
    @SerializedName("dronopadCharityId")val dronopadCharityId: String,
    @SerializedName("closed")val closed: Boolean = false,
    @SerializedName("priority")val priority: Int
)
