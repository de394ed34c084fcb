/*
 * Builds the navigation actions for the auth graph. The companion factory returns either an action
 * with no arguments for the login screen or an OpenEnterPassword that carries an AuthFlow. The
 * navigation controller reads actionId and arguments from the returned object. Value equality lets
 * two requests with the same flow compare equal.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.auth.AuthFlow
import java.io.Serializable

abstract class AuthGraphOkkoDriverDirections private constructor() {
  companion object {
    public fun openLogin(): NavDirections = ActionOnlyNavDirections(R.id.openLogin)

    public fun openEnterPassword(flow: AuthFlow): NavDirections = OpenEnterPassword(flow)
  }

  class OpenEnterPassword(
    flow: AuthFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.openEnterPassword

    private val flow: AuthFlow

    init {
      this.flow = flow
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on each read of arguments. An enum flow goes through the
        // Serializable branch because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putParcelable("flow", this.flow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AuthFlow::class.java)) {
          result.putSerializable("flow", this.flow as Serializable)
        } else {
          throw UnsupportedOperationException(AuthFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenEnterPassword) {
        return false
      }
      if (flow != other.flow) {
        return false
      }
      return true
    }

    /**
     * Uses only flow, as equals does, so equal directions share a hash.
     */
    public override fun hashCode(): Int {
      return flow.hashCode()
    }

    public override fun toString(): String = "OpenEnterPassword(flow=$flow)"
  }
}
