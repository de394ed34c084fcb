/*
 * Holds the profile form as MutableStateFlows that the screen writes to. init subscribes to name,
 * last name, birth date, rules and email, so any change in them recomputes buttonEnabledState
 * through checkFields. Gender and birth-date milliseconds come through separate setters and are
 * not validated. sendUserData packs everything into a User, attaches it to otpFlow and sets
 * nextScreenState, which the fragment watches to navigate.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.meet

import android.app.Application
import com.altevik.android.R
import com.altevik.android.domain.interactor.AuthV2Interactor
import com.altevik.android.domain.model.auth_new.User
import com.altevik.android.presentation.extentions.subscribe
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.text.Regex

class LetsMeetViewModel(
    application: Application,
    private val authV2Interactor: AuthV2Interactor,
    private val analytics: Analytics
) : BaseViewModel(application) {

    companion object

    /**
     * genderState has no subscription, so gender reaches the user only through setGender.
     */
    private var selectedGender: String? = ""
    /**
     * Stays null until setBirthDate is called. Validation checks birthDateState text, not this
     * value.
     */
    private var birthDateMs: Long? = null
    private var otpFlow: OtpFlow? = null

    val nameState = MutableStateFlow("")
    val lastNameState = MutableStateFlow("")
    val birthDateState = MutableStateFlow("")
    val emailState = MutableStateFlow("")
    val genderState = MutableStateFlow("")
    val rulesState = MutableStateFlow(false)
    val buttonEnabledState = MutableStateFlow(false)
    val nextScreenState = MutableStateFlow(false)
    /**
     * Holds a string resource id for the email error, or -1 when no error is shown.
     */
    val showEmailError = MutableStateFlow(-1)

    init {
        subscribe(nameState) { onNameChanged(it) }
        subscribe(lastNameState) { onLastNameChanged(it) }
        subscribe(birthDateState) { onBirthDateChanged(it) }
        subscribe(rulesState) { onRulesChanged(it) }
        subscribe(emailState) { onEmailChanged(it) }
    }

    fun setFlow(flow: OtpFlow?) {
        otpFlow = flow
    }

    override fun onCleared() {
        super.onCleared()
        // The interactor is released together with the view model.
        authV2Interactor.dispose()
    }

    fun setGender(genderName: String?) {
        selectedGender = genderName
    }

    fun setBirthDate(year: Int, month: Int, day: Int) {
        // getInstance starts at the current moment, so the result keeps today's time of day. The
        // month is zero-based: setBirthDate(1990, 0, 15) gives 15 January 1990.
        birthDateMs = Calendar.getInstance().run {
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.MONTH, month)
            set(Calendar.YEAR, year)
            timeInMillis
        }
    }

    private fun onNameChanged(value: String) {
        checkFields()
    }

    private fun onLastNameChanged(value: String) {
        checkFields()
    }

    private fun onBirthDateChanged(value: String) {
        checkFields()
    }

    private fun onRulesChanged(value: Boolean) {
        checkFields()
    }

    private fun onEmailChanged(value: String) {
        checkFields()
    }

    private fun checkFields() {
        // && stops early, so isEmailValidOrEmpty, and with it showEmailError, is only re-evaluated
        // after every earlier check has passed.
        buttonEnabledState.value = rulesState.value
                && isNameValid(nameState)
                && isNameValid(lastNameState)
                && isNotEmpty(birthDateState)
                && isEmailValidOrEmpty(emailState)
    }

    private fun isEmailValidOrEmpty(email: MutableStateFlow<String>): Boolean {
        return if (email.value.endsWith(".ru")) {
            showEmailError.value = R.string.email_error
            false
        } else {
            showEmailError.value = -1

            // An empty email is allowed, so the field is optional.
            if (email.value.isEmpty()) {
                return true
            }

            if (!Regex("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(email.value)) {
                return false
            }

            true
        }
    }

    private fun isNameValid(name: MutableStateFlow<String>): Boolean {
        if (name.value.isEmpty()) {
            return false
        }

        // A digit anywhere rejects the name, so "Anna2" is invalid.
        if (name.value.contains("\\d+".toRegex())) {
            return false
        }

        // Length counts UTF-16 chars: "A" fails and "Al" passes.
        if (name.value.length in 2..50) {
            return true
        }

        return false
    }

    private fun isNotEmpty(text: MutableStateFlow<String>): Boolean {
        return text.value.isNotEmpty()
    }

    fun sendUserData() {
        val user = User(
            nameState.value,
            lastNameState.value,
            birthDateMs,
            emailState.value,
            selectedGender,
            rulesState.value
        )

        // If otpFlow is null the user is dropped, but nextScreenState is still set.
        otpFlow?.user = user
        // The value stays true afterwards. A StateFlow does not re-emit an equal value, so calling
        // this again sends no new navigation signal.
        nextScreenState.value = true

        analytics.event(Analytics.Companion.ActionEvent.USER_INFORMATION_NEXT_CLICKED)
    }

}
