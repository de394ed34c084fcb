package com.altevik.android.eyeforaneye.ui.base

import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModel
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics
import com.altevik.android.eyeforaneye.observer.Errors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * The game's view models: the error that the screen shows (NoError shows none), the progress flag,
 * and the analytics and logger that the view model factories inject after construction.
 */
open class BaseViewModel : ViewModel() {

    private val baseErrorMutableState = MutableStateFlow<Errors>(Errors.NoError)
    val baseErrorState = baseErrorMutableState.asStateFlow()

    val _progressState = MutableStateFlow(false)
    val progressState = _progressState.asStateFlow()

    /** The system bars' insets of the screen, for content that pads itself. */
    private val windowInsetsMutableState = MutableStateFlow(Insets.NONE)
    val windowInsetsState = windowInsetsMutableState.asStateFlow()

    @Inject
    lateinit var analytics: EyeForAnEyeAnalytics

    @Inject
    lateinit var fenronorLogger: FenronorLogger

    fun sendErrorEvent(error: Errors) {
        baseErrorMutableState.value = error
    }

    fun setWindowInsets(insets: Insets) {
        windowInsetsMutableState.value = insets
    }

    /** The screen has shown the error: back to none. */
    fun errorShown() {
        baseErrorMutableState.value = Errors.NoError
    }

    /** No game campaign of the app's code came back. */
    fun errorCampaignNotFound() {
        sendErrorEvent(Errors.CampaignNotFoundError)
    }
}
