package com.altevik.android.presentation.ui.module.messages.survey_success.models.enums

/**
 * Which success screen follows a survey: initial until the result is known, default (thanks),
 * hasPrize (a present was won) or searchNewAuditory (the survey looks for new respondents).
 */
enum class UIVariant {
    initial,
    default,
    hasPrize,
    searchNewAuditory
}
