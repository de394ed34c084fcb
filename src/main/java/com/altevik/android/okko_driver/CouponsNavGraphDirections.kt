/*
 * Supplies the coupons graph actions: openCoupons carries no arguments, while openCouponDetails
 * wraps a FuelCouponUiModel so the details screen receives the chosen coupon under the key
 * "coupon". Each read of arguments builds a new Bundle, so callers never share one instance.
 */
package com.altevik.android.okko_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import java.io.Serializable

abstract class CouponsNavGraphDirections private constructor() {
  companion object {
    public fun openCoupons(): NavDirections = ActionOnlyNavDirections(R.id.openCoupons)

    public fun openCouponDetails(coupon: FuelCouponUiModel): NavDirections = OpenCouponDetails(coupon)
  }

  class OpenCouponDetails(
    coupon: FuelCouponUiModel
  ) : NavDirections {
    public override val actionId: Int = R.id.openCouponDetails

    private val coupon: FuelCouponUiModel

    init {
      this.coupon = coupon
    }

    @Suppress("CHECKRESULT")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable. A type that implements neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(FuelCouponUiModel::class.java)) {
          result.putParcelable("coupon", this.coupon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FuelCouponUiModel::class.java)) {
          result.putSerializable("coupon", this.coupon as Serializable)
        } else {
          throw UnsupportedOperationException(FuelCouponUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two directions are equal when both are OpenCouponDetails holding equal coupons. The action
     * id is the same for every instance, so it is not compared.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OpenCouponDetails) {
        return false
      }
      if (coupon != other.coupon) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int {
      return coupon.hashCode()
    }

    public override fun toString(): String = "OpenCouponDetails(coupon=$coupon)"
  }
}
