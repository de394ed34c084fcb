/*
 * Builds the navigation action from the found screen to the next destination, carrying an OtpFlow
 * argument. The private constructor leaves the companion factory as the only way to get an
 * instance. The private data class gives equal actions value equality.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.found

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow

import java.io.Serializable

class YourFishkaFoundFragmentDirections private constructor() {
  private data class ActionFishkaFoundToLetsMeet(
    val otpFlow: OtpFlow
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fishka_found_to_lets_meet

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The bundle is rebuilt on each read; Parcelable is tried before Serializable, and the key
        // "otpFlow" must match the argument name the destination declares.
        if (Parcelable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putParcelable("otpFlow", this.otpFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OtpFlow::class.java)) {
          result.putSerializable("otpFlow", this.otpFlow as Serializable)
        } else {
          // Reached when OtpFlow implements neither interface, so the failure appears only when
          // the arguments are read.
          throw UnsupportedOperationException(OtpFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionFishkaFoundToLetsMeet(otpFlow: OtpFlow): NavDirections =
        ActionFishkaFoundToLetsMeet(otpFlow)
  }
}
