/*
 * Sends a biometric login token to AuthV2Interactor and exposes the result as state.
 * _progressState is raised before the call and lowered on API error or on success. mainScreen,
 * which LoginPhoneFragment collects, flips to true only for a successful login whose user is not
 * undefined.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone

import android.app.Application
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.model.UserModel
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.observer.kt.SingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginPhoneViewModel(
    application: Application,
    private val authInteractor: AuthV2Interactor,
): BaseViewModel(application) {
    /**
     * Once true it never goes back to false in this class, and StateFlow does not re-emit an equal
     * value.
     */
    private val _mainScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val mainScreen: StateFlow<Boolean> = _mainScreen.asStateFlow()

    fun biometryLogin(token: String) {
        _progressState.value = true
        authInteractor.biometryLogin(token, object : SingleObserver<UserModel>(this@LoginPhoneViewModel) {
            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                _progressState.value = false
            }

            override fun onSuccess(model: UserModel) {
                _progressState.value = false
                // An undefined user ends the progress but leaves mainScreen false, so the screen
                // stays put.
                if (!model.isUndefined)
                    _mainScreen.value = true
            }

        })
    }

    fun setTestingPhone(testingPhone: String) {
        // The observer overrides nothing, so outcomes get only CompletableObserver's default
        // handling.
        authInteractor.setTestingPhone(testingPhone, object : CompletableObserver(this@LoginPhoneViewModel) { })
    }
}
