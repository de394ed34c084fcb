/*
 * Builds the navigation action to the coupon details destination. The coupon goes into a Bundle
 * under the key "coupon". The Bundle is rebuilt on each read of arguments: a runtime check on
 * which interface FuelCouponUiModel implements picks putParcelable or putSerializable, and
 * UnsupportedOperationException is thrown when it implements neither. The companion factory
 * returns the action typed as NavDirections.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import java.io.Serializable

abstract class MyCouponsDriverFragmentDirections {
  data class CouponsDetailsFragment(
    val coupon: FuelCouponUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.coupons_details_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
  }

  companion object {
    public fun couponsDetailsFragment(coupon: FuelCouponUiModel): NavDirections =
        CouponsDetailsFragment(coupon)
  }
}
