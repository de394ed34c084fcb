/*
 * Typed navigation actions leading out of the SMS screen, each pairing one action id with an
 * OtpFlow argument. SmsFragment picks one through the companion factories and hands it to
 * NavController, which reads actionId and arguments. The arguments getter stores otpFlow under the
 * key "otpFlow" and picks Parcelable or Serializable by checking OtpFlow's class at runtime on
 * every read. That key must match the argument name the destination expects.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.sms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow
import java.io.Serializable

class SmsFragmentDirections private constructor() {
  /**
   * Action for the PreRegisteredOnCashDesk flow. As a data class, two instances with equal otpFlow
   * compare equal.
   */
  public data class ActionSmsToFound(
    public val otpFlow: OtpFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sms_to_found

    /**
     * The cast is checked by the runtime branch below, not by the compiler, hence the suppression.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested first, so if OtpFlow implements both interfaces it is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putParcelable("otpFlow", this.otpFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putSerializable("otpFlow", this.otpFlow as Serializable)
        } else {
          // This throws on reading arguments, which happens at navigation time, not when the
          // action is built.
          throw UnsupportedOperationException(OtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action for the Registration flow, sending the same argument to the lets-meet destination.
   */
  public data class ActionSmsToLetsMeet(
    public val otpFlow: OtpFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sms_to_lets_meet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * Action for the AddPhone flow, sending the same argument to the pin-code destination.
   */
  public data class ActionSmsToPinCode(
    public val otpFlow: OtpFlow,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sms_to_pin_code

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
  }

  /**
   * The factories return the NavDirections interface, so callers only pass them to a controller
   * and never depend on the concrete class.
   */
  public companion object {
    public fun actionSmsToFound(otpFlow: OtpFlow): NavDirections = ActionSmsToFound(otpFlow)

    public fun actionSmsToLetsMeet(otpFlow: OtpFlow): NavDirections = ActionSmsToLetsMeet(otpFlow)

    public fun actionSmsToPinCode(otpFlow: OtpFlow): NavDirections = ActionSmsToPinCode(otpFlow)
  }
}
