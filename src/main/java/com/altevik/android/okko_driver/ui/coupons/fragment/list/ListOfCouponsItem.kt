package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.view.DottedShape
import com.altevik.android.okko_driver.ui.view.compose.CouponItemView
import com.altevik.android.okko_driver.ui.view.compose.CouponsListener

private class ListOfCouponsItem(
  private val listState: State<List<FuelCouponUiModel>>,
  private val index: Int,
  private val dottedShape: DottedShape,
  private val clickListener: CouponsListener
) : @Composable LazyItemScope.() -> Unit {

  @Composable
  override fun invoke(itemScope: LazyItemScope) {
    // The list is read by index when this item composes, so it shows the current state value. The
    // index must still be in range for that list, or the lookup throws.
    val coupon = listState.value[index]
    CouponItemView(
      model = coupon,
      dottedShape = dottedShape,
      listener = clickListener,
      enable = coupon.active
    )
    // The 12dp gap follows every item, including the last.
    Spacer(modifier = Modifier.height(12.dp))
  }
}
