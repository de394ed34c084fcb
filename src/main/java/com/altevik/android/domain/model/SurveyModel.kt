package com.altevik.android.domain.model

/**
 * A survey offered to the user; the dates are epoch milliseconds, null when open-ended.
 */
data class SurveyModel(
    val id: String,
    val surveyVersion: String?,
    val name: String,
    val dateFrom: Long?,
    val dateTo: Long?,
    val inProgress: Boolean?,
    val welcomeText: String?,
    val finishText: String?,
    val finishDescription: List<SurveyFinishDescrtiptionModel>?,
    val isAwardAvailable: Boolean?,
    val timeEstimate: Int?,
    val progress: Int?
)
