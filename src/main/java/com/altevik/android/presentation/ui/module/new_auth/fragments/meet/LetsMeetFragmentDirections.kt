/*
 * Describes the navigation action from LetsMeet to the pin-code screen, which carries one OtpFlow
 * argument. Each time arguments is read, it builds a new Bundle under the key "otpFlow", checking
 * at runtime which serialization OtpFlow supports. Equality and hashCode depend only on that flow,
 * so two actions with equal flows compare equal.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.meet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow
import java.io.Serializable

class LetsMeetFragmentDirections private constructor() {
  companion object {
    fun actionLetsMeetToPinCode(otpFlow: OtpFlow): NavDirections =
        ActionLetsMeetToPinCode(otpFlow)
  }

  class ActionLetsMeetToPinCode(
    private val otpFlow: OtpFlow,
  ) : NavDirections {
    override val actionId: Int = R.id.action_lets_meet_to_pin_code

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. If the type implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putParcelable("otpFlow", this.otpFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putSerializable("otpFlow", this.otpFlow as Serializable)
        } else {
          throw UnsupportedOperationException(OtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      // The class check above makes this cast certain to succeed.
      other as ActionLetsMeetToPinCode
      if (otpFlow != other.otpFlow) return false

      return true
    }

    override fun hashCode(): Int {
      return otpFlow.hashCode()
    }

    override fun toString(): String {
      return "ActionLetsMeetToPinCode(otpFlow=$otpFlow)"
    }
  }
}
