/*
 * Represents one survey as Gson reads it from JSON. Each property is bound through its backing
 * field to its SerializedName key, with finishDescription holding nested
 * SurveyFinishDescrtiptionEntity rows.
 */
package com.altevik.android.data.entity.survey

import com.google.gson.annotations.SerializedName

/**
 * Only the keys date_from and date_to differ from their property names; every other key matches
 * its property exactly. All fields except id and name are nullable.
 */
data class SurveyEntity(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("surveyVersion")
    val surveyVersion: String?,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("date_from")
    val dateFrom: Long?,
    @field:SerializedName("date_to")
    val dateTo: Long?,
    @field:SerializedName("inProgress")
    val inProgress: Boolean?,
    @field:SerializedName("welcomeText")
    val welcomeText: String?,
    @field:SerializedName("finishText")
    val finishText: String?,
    @field:SerializedName("finishDescription")
    val finishDescription: List<SurveyFinishDescrtiptionEntity>?,
    @field:SerializedName("isAwardAvailable")
    val isAwardAvailable: Boolean?,
    @field:SerializedName("timeEstimate")
    val timeEstimate: Int?,
    @field:SerializedName("progress")
    val progress: Int?
)
