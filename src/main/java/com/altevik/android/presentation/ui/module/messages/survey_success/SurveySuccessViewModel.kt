/*
 * Builds the survey-completion screen's content from a UI variant plus optional description
 * entries and publishes it as a StateFlow. setScreenType stores the descriptions first and then
 * updates the variant flow. The mapping over that flow calls createConfigForType, which reads the
 * stored descriptions, so they are already in place when the config is rebuilt. Setting a variant
 * equal to the current one emits nothing, so the config is not rebuilt.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.messages.survey_success.models.SuccessScreenConfig
import com.altevik.android.presentation.ui.module.messages.survey_success.models.enums.UIVariant
import com.altevik.android.presentation.view_model.SurveyFinishDescrtiption
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SurveySuccessViewModel(
    application: Application
) : BaseViewModel(application) {

    private val _screenType = MutableStateFlow(UIVariant.initial)


    /**
     * Null when the caller passed null or an empty list. Index 0 feeds the image, title, text and
     * first button, and index 1 feeds only the second button.
     */
    private var description: List<SurveyFinishDescrtiption>? = null


    private fun str(@StringRes res: Int): String =
        getApplication<Application>().getString(res)

    /**
     * Returns the element at index 1, so a one-element list yields null and the second button
     * keeps its defaults.
     */
    fun <T> List<T>.secondOrNull(): T? =
        if (isNotEmpty() && size >= 2) this[1] else null

    /**
     * Each description field that is null falls back, one field at a time, to a string resource or
     * a fixed route key.
     */
    private fun createConfigForType(type: UIVariant): SuccessScreenConfig {
        val first = description?.firstOrNull()
        val second = description?.secondOrNull()

        return when (type) {

            UIVariant.initial,
            UIVariant.default -> SuccessScreenConfig(
                imageRes = R.drawable.img_social_network,
                imageUrl = first?.image,
                titleTxt = first?.header ?: str(R.string.thanks_for_complete_survey),
                description = first?.text,
                buttonText = first?.buttonLabel ?: str(R.string.to_other_surveys),
                buttonUrl = first?.buttonUrl ?: "PUSH_SURVEYS",

                secondButtonText = second?.buttonLabel ?: str(R.string.title_to_main),
                secondButtonUrl = second?.buttonUrl ?: "PUSH_MAIN"
            )

            // Ignores the descriptions entirely and uses only resource strings.
            UIVariant.searchNewAuditory -> SuccessScreenConfig(
                imageRes = R.drawable.img_placeholder_search,
                titleTxt = str(R.string.thanks_find_new_auditory),
                description = str(R.string.see_you_in_next_polls),
                buttonText = str(R.string.to_other_surveys),
                secondButtonText = str(R.string.title_to_main),
                buttonUrl = "PUSH_SURVEYS",
                secondButtonUrl = "PUSH_MAIN"
            )

            UIVariant.hasPrize -> SuccessScreenConfig(
                imageRes = R.drawable.im_gift_coffe,
                imageUrl = first?.image,
                titleTxt = first?.header ?: str(R.string.thanks_for_complete_survey),
                description = first?.text ?: str(R.string.complete_survey_prize_message),
                buttonText = first?.buttonLabel ?: str(R.string.to_other_surveys),
                buttonUrl = first?.buttonUrl ?: "PUSH_SURVEYS",

                secondButtonText = second?.buttonLabel ?: str(R.string.to_wallet),
                secondButtonUrl = second?.buttonUrl ?: "PUSH_GOODS_COUPONS"
            )
        }
    }




    /**
     * Seeded with the config for the current variant and started eagerly, so readers get a value
     * before any emission.
     */
    val screenConfig: StateFlow<SuccessScreenConfig> = _screenType
        .map {
            createConfigForType(it)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, createConfigForType(_screenType.value))


    fun setScreenType(uiVariant: UIVariant, description: List<SurveyFinishDescrtiption>?) {
        // An empty list is stored as null, so both cases show the same defaults.
        if (description.isNullOrEmpty()) {
            this.description = null
        } else {
            this.description = description
        }
        _screenType.value = uiVariant
    }
}
