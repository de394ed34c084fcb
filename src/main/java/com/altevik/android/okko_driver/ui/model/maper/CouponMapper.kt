package com.altevik.android.okko_driver.ui.model.maper

import com.altevik.android.domain.model_kt.driver.CouponDomainModel
import com.altevik.android.domain.model_kt.driver.CouponsDomainModel
import com.altevik.android.okko_driver.ui.model.CouponType
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import java.util.Date
import kotlin.math.roundToInt

/** The driver's coupons for the screens, in the server's order. */
fun CouponsDomainModel.toFuelCouponUiModels(): List<FuelCouponUiModel> = coupons.map { it.toFuelCouponUiModel() }

private fun CouponDomainModel.toFuelCouponUiModel() = FuelCouponUiModel(
    maskedCardNum = maskedCardNum,
    expDate = DateFormatter.formatDDMMYYYY(Date(expirationDate)),
    nominal = nominal,
    couponType = CouponType.entries.firstOrNull { it.name == couponType },
    active = active,
    cardAlias = cardAlias,
    fuelType = fuelType.toFuelCardType(),
    smartVistaCardType = smartVistaCardType,
    expiresSoon = expiresSoon
)

fun Float.roundToTwoDecimal(): Float = (this * 100).roundToInt() / 100f
