/*
 * Carries the arguments for navigating to R.id.otp. Otp holds the flow, login, password and phone,
 * and turns them into a Bundle under matching keys each time arguments is read. The companion
 * otp() builds one.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import java.io.Serializable

abstract class NewPasswordFragmentDirections {
  data class Otp(
    public val flow: AuthFlow,
    public val login: String,
    public val password: String,
    public val phone: String
  ) : NavDirections {
    public override val actionId: Int = R.id.otp

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so later changes to it are not kept.
        val result = Bundle()
        // AuthFlow goes in as Parcelable if it implements it, else as Serializable (enums
        // qualify); otherwise every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("login", this.login)
        result.putString("password", this.password)
        result.putString("phone", this.phone)
        return result
      }
  }

  public companion object {
    public fun otp(
      flow: AuthFlow,
      login: String,
      password: String,
      phone: String
    ): NavDirections = Otp(flow, login, password, phone)
  }
}
