/*
 * Jackson-bound transfer-points response holding an image URL, text, a points partner and two
 * optional buttons, all nullable.
 */
package com.altevik.android.data.api.models_kt.transfer_points

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON keys are crossed: "button2" fills buttonMain and "button1" fills buttonOther.
 */
data class TransferPointsResponse(
    @param:JsonProperty("imageUrl")
    val imageUrl: String?,
    @param:JsonProperty("text")
    val text: String?,
    @param:JsonProperty("pointsPartner")
    val pointsPartner: String?,
    @param:JsonProperty("button2")
    val buttonMain: TransferPointsButtonResponse?,
    @param:JsonProperty("button1")
    val buttonOther: TransferPointsButtonResponse?,
)
