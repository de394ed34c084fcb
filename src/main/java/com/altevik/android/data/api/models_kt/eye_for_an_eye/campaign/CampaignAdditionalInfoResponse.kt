/*
 * Gson model of a campaign's extra info, holding its tries and chances counts.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign

import com.google.gson.annotations.SerializedName

data class CampaignAdditionalInfoResponse(
    //todo default values?
    @SerializedName("tries")val tries: Int,
    @SerializedName("chances")val chances: Int
)
