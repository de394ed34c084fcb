/*
 * Holds the state every screen model shares: an error flow that BaseFragment shows through a
 * ShowErrorDialog host, a progress flag, and injected analytics and logger.
 */
package com.altevik.android.okko_driver.ui.base

import androidx.lifecycle.ViewModel
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.observer.Errors
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

open class BaseViewModel : ViewModel() {

    /**
     * Equal values are not re-emitted, so reset to NoError before repeating the same error.
     */
    val baseErrorMutableState = MutableStateFlow<Errors>(Errors.NoError)
    val baseErrorState = baseErrorMutableState.asStateFlow()

    val _progressState = MutableStateFlow(false)
    val progressState = _progressState.asStateFlow()

    @Inject
    lateinit var analytics: OkkoDriverAnalytics

    @Inject
    lateinit var fenronorLogger: FenronorLogger
}
