/*
 * Represents one entry of SurveyEntity's finishDescription list, read by Gson through field-level
 * SerializedName keys.
 */
package com.altevik.android.data.entity.survey

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, so a row may hold any subset of its values.
 */
data class SurveyFinishDescrtiptionEntity(
    @field:SerializedName("buttonLabel")
    val buttonLabel: String?,
    @field:SerializedName("buttonUrl")
    val buttonUrl: String?,
    @field:SerializedName("header")
    val header: String?,
    @field:SerializedName("text")
    val text: String?,
    @field:SerializedName("image")
    val image: String?,
    @field:SerializedName("rowStyle")
    val rowStyle: String?
)
