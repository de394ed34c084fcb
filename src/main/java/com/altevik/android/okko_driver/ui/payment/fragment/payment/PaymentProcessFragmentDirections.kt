/*
 * Builds the navigation action from the payment process screen to a check, packing the Check into
 * the action's arguments under the key check.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.Check
import java.io.Serializable

public abstract class PaymentProcessFragmentDirections private constructor() {
  public class PaymentCheck(
    private val check: Check,
  ) : NavDirections {
    public override val actionId: Int = R.id.payment_check

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle is rebuilt on each read. The Check is stored as Parcelable if its class
        // implements it, otherwise as Serializable, and any other type throws.
        if (Parcelable::class.java.isAssignableFrom(Check::class.java)) {
          result.putParcelable("check", this.check as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Check::class.java)) {
          result.putSerializable("check", this.check as Serializable)
        } else {
          throw UnsupportedOperationException(Check::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal when they carry equal checks, which matches hashCode, since that uses
     * only the check.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PaymentCheck) return false
      if (this.check != other.check) return false
      return true
    }

    public override fun hashCode(): Int = check.hashCode()

    public override fun toString(): String = "PaymentCheck(check=$check)"
  }

  public companion object {
    public fun paymentCheck(check: Check): NavDirections = PaymentCheck(check)
  }
}
