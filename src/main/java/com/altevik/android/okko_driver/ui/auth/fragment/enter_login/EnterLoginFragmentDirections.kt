/*
 * Builds the navigation action from login entry to password entry, carrying the auth flow and the
 * login as bundle arguments. enterPassword wraps both in EnterPassword, whose arguments getter
 * builds a fresh Bundle on each read.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import java.io.Serializable

public class EnterLoginFragmentDirections private constructor() {
  public data class EnterPassword(
    public val flow: AuthFlow,
    public val login: String
  ) : NavDirections {
    public override val actionId: Int = R.id.enter_password

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // AuthFlow is an enum and does not implement Parcelable, so the Serializable branch stores
        // it; the exception branch is reached only by types that are neither.
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("login", this.login)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun enterPassword(flow: AuthFlow, login: String): NavDirections =
        EnterPassword(flow, login)
  }
}
