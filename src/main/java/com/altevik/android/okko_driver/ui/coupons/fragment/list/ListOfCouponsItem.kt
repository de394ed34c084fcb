/*
 * Draws one row of the coupon list: it takes the coupon at the given index from the shared list
 * state and renders it with the given dotted shape and listener, then leaves a 12 dp gap below it.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.CouponItemView
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener

@Composable
internal fun couponItem(
  listState: State<List<FuelCouponUiModel>>,
  index: Int,
  dottedShape: DottedShape,
  clickListener: CouponsListener
) {
    // The index must be below the current list size, or the lookup throws
    // IndexOutOfBoundsException.
    val coupon = listState.value[index]
    CouponItemView(
      coupon = coupon,
      dottedShape = dottedShape,
      clickListener = clickListener
    )
    Spacer(modifier = Modifier.height(12.dp))
}
