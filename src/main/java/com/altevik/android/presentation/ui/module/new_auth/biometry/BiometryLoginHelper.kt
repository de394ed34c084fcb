/*
 * Runs biometric sign-in in two phases: saving a login token, then unlocking it later with a
 * biometric prompt. showBiometrySavePromptDialog offers the proposal dialog, and a confirm there
 * calls getAndSavePassword, which gets a token from AuthV2Interactor and stores it in
 * SharedPrefsDataManager. showBiometricLoginPrompt needs that stored token, shows the system
 * prompt and, on a match, passes the token to OnPasswordExist. clearSecureBiometricToken empties
 * the slot, which turns biometric login off and lets the save proposal appear again. A missing
 * callback, a missing token, or a prompt request made while login is unavailable is recorded to
 * Crashlytics through logError.
 */
package com.altevik.android.presentation.ui.module.new_auth.biometry

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter
import com.altevik.android.presentation.ui.module.base.view.BaseView

class BiometryLoginHelper(
    val sharedPrefsDataManager: SharedPrefsDataManager,
    val authV2Interactor: AuthV2Interactor,
    private val userInteractor: UserInteractor
) {
    /**
     * The callbacks run on the activity's main executor, so onPassword is called on the main
     * thread, and the token is read only after a successful match.
     */
    fun showBiometricLoginPrompt(activity: FragmentActivity, onPasswordExist: OnPasswordExist?) {
        if (isBiometryLoginAvailable(activity)) {
            val executor = ContextCompat.getMainExecutor(activity)

            val biometricPrompt = BiometricPrompt(activity, executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    // This also covers the negative button and user cancellation, so closing the
                    // prompt shows no message.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        // Errors are ignored
                    }

                    // Called for each unrecognised attempt while the prompt stays open, so this
                    // toast can appear several times in one session.
                    override fun onAuthenticationFailed() {
                        showMessage(activity, activity.getString(R.string.biometry_login_error))
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        val password = sharedPrefsDataManager.getSecureBiometricToken()
                        if (password != null) {
                            onPasswordExist?.onPassword(password)
                        }
                        // The two checks are independent, so a missing callback and a missing
                        // token each record their own report.
                        if (onPasswordExist == null) logError("onPasswordExist")
                        if (password == null) logError("password")
                    }
                })

            // A negative button text is required here because device-credential fallback is not
            // allowed. With confirmation off, a passive match such as face unlock completes
            // without an extra tap.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometry_login_title))
                .setSubtitle(null)
                .setDescription(null)
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .setNegativeButtonText(activity.getString(R.string.biometry_login_close))
                .setConfirmationRequired(false)
                .build()
            biometricPrompt.authenticate(promptInfo)
        } else {
            // Reached when the device fails the weak-biometric check or no biometric token is
            // stored.
            logError("showed but not available")
            showMessage(activity, activity.getString(R.string.biometry_login_error))
        }
    }

    /**
     * Returns true unconditionally, so it never blocks any of the checks that call it.
     */
    fun versionFromM(): Boolean {
        return true
    }

    /**
     * All conditions must hold, and they are checked left to right. An intent without the
     * BIOMETRY_REQUEST extra reads as false, so the dialog does not show.
     */
    fun showBiometrySavePromptDialog(activity: FragmentActivity, presenter: BasePresenter<BaseView<*>>, intent: Intent) {
        if (versionFromM() && intent.getBooleanExtra("BIOMETRY_REQUEST", false) && isBiometryPossible(
                activity
            ) && isBiometryTokenEmpty() && userInteractor.isUserWithPhone()) {
            BiometryProposalDialog().setOnDialogClickListener(object : BiometryProposalDialog.OnDialogClickListener {
                    override fun onConfirm() {
                        getAndSavePassword(presenter)
                    }
                })
                .show(activity.supportFragmentManager)
        }
    }

    fun clearSecureBiometricToken() {
        sharedPrefsDataManager.setSecureBiometricToken(null)
    }

    /**
     * On success the same token goes into both the secure token and the biometric token slots. The
     * interactor's dispose is called on both success and error.
     */
    fun getAndSavePassword(presenter: BasePresenter<BaseView<*>>) {
        authV2Interactor.getBiometryLoginToken(object : BasePresentationSingleObserver<String>(presenter) {
            override fun onSuccess(biometryLoginToken: String) {
                sharedPrefsDataManager.setSecureToken(biometryLoginToken)
                sharedPrefsDataManager.setSecureBiometricToken(biometryLoginToken)
                authV2Interactor.dispose()
            }

            override fun onError(throwable: Throwable) {
                authV2Interactor.dispose()
            }
        })
    }

    /**
     * True only when the device passes the weak-biometric check and a non-empty biometric token is
     * stored, normally by an earlier successful getAndSavePassword.
     */
    fun isBiometryLoginAvailable(activity: FragmentActivity): Boolean {
        val available = versionFromM() && isBiometryPossible(activity) && biometryTokenIsNotEmpty()
        return available
    }

    /**
     * canAuthenticate returns BIOMETRIC_SUCCESS only when suitable hardware exists and a biometric
     * is enrolled; for example, no enrolled fingerprint gives false.
     */
    fun isBiometryPossible(activity: Activity): Boolean {
        return BiometricManager.from(activity)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Both a null token and an empty string count as empty.
     */
    fun isBiometryTokenEmpty(): Boolean {
        val secureBiometricTokenEmpty = sharedPrefsDataManager.getSecureBiometricToken().isNullOrEmpty()
        return secureBiometricTokenEmpty
    }

    private fun biometryTokenIsNotEmpty(): Boolean {
        return !isBiometryTokenEmpty()
    }

    private fun showMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

}

/**
 * Sets a custom key with the value null and records an IllegalStateException naming the key; for
 * example, logError("password") records BiometryLogin.password = null.
 */
private fun logError(key: String) {
    Crashlytics.setCustomKey(key, "null")
    Crashlytics.recordException(IllegalStateException("BiometryLogin.$key = null"))
}
