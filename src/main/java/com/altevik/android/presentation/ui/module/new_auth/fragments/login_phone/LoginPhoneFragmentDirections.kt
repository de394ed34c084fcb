/*
 * Builds the navigation actions that leave the phone login screen. actionLoginPhoneToSms carries
 * phone, flow and source to the SMS step, while reloginPinCode is a bare action to the relogin PIN
 * destination with no arguments.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import java.io.Serializable

abstract class LoginPhoneFragmentDirections {
    companion object {
        fun actionLoginPhoneToSms(
            phone: String,
            flow: AuthFlow,
            source: String
        ): NavDirections = ActionLoginPhoneToSms(phone, flow, source)

        fun reloginPinCode(): NavDirections = ActionOnlyNavDirections(R.id.relogin_pin_code)
    }

    data class ActionLoginPhoneToSms(
        private val phone: String,
        private val flow: AuthFlow,
        private val source: String
    ): NavDirections {
        /**
         * Builds a new Bundle on every read, under the keys "phone", "flow" and "source".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("phone", phone)
            // The type is checked at runtime. A Java enum takes the Serializable branch, and any
            // other type that is neither Parcelable nor Serializable throws.
            if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
                result.putParcelable("flow", flow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
                result.putSerializable("flow", flow as Serializable)
            } else {
                throw UnsupportedOperationException(AuthFlow::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
            }
            result.putString("source", source)
            return result
        }

        /**
         * Navigation uses this id to find the action to the SMS destination.
         */
        override val actionId: Int get() = R.id.action_login_phone_to_sms
    }
}
