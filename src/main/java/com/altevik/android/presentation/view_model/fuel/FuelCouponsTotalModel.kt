/*
 * Holds a coupon type, a BigDecimal total volume and a coupon list.
 */
package com.altevik.android.presentation.view_model.fuel

import java.math.BigDecimal

data class FuelCouponsTotalModel(
   val type: String,
   val totalVolume: BigDecimal,
   val coupons: List<FuelCouponViewModel>,
)
