/*
 * Narrows a coupon list to the entries that pass four checks in order: coupon status, nominal
 * range, selected fuel types and card number search. The options and the list are fixed when the
 * object is built, so each invoke applies one filter snapshot lazily and keeps the input order.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list.delegate

import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.CouponStatus
import com.altevik.android.okko_driver.ui.coupons.fragment.list.model.FilterOptions
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.LitterConverter
import com.altevik.android.okko_driver.ui.model.maper.roundToTwoDecimal

class CouponFilterDelegate(
    private val filterOptions: FilterOptions,
    private val listToSort: List<FuelCouponUiModel>,
) {
    operator fun invoke(searchText: String): List<FuelCouponUiModel> {
        return listToSort
            .asSequence()
            .filter(::matchesCouponStatus)
            .filter(::matchesNominalRange)
            .filter(::matchesFuelTypes)
            .filter { matchesSearchText(searchText, it) }
            .toList()
    }

    private fun matchesCouponStatus(model: FuelCouponUiModel): Boolean {
        return when (filterOptions.couponStatus) {
            CouponStatus.ALL -> true
            CouponStatus.ACTIVE -> model.active
            CouponStatus.NOT_ACTIVE -> !model.active
        }
    }

    private fun matchesNominalRange(model: FuelCouponUiModel): Boolean {
        // The coupon and both bounds go through the same conversion and rounding. So when the
        // bounds come from the data's own min and max, the extreme coupons still match.
        val nominalInLiters = LitterConverter.millToLitter(model.nominal.toFloat()).roundToTwoDecimal()
        val minNominalLitter = LitterConverter.millToLitter(filterOptions.minNominal).roundToTwoDecimal()
        val maxNominalLitter = LitterConverter.millToLitter(filterOptions.maxNominal).roundToTwoDecimal()
        // The range includes both bounds. The bounds and the coupon value are all rounded to two
        // decimals.
        return nominalInLiters in minNominalLitter..maxNominalLitter
    }

    private fun matchesFuelTypes(couponModel: FuelCouponUiModel): Boolean {
        // An empty selection means no fuel type restriction.
        return if (filterOptions.selectedFuelTypes.isNotEmpty()) {
            filterOptions.selectedFuelTypes.any { it.fuelType == couponModel.fuelType }
        } else true
    }

    private fun matchesSearchText(searchText: String, model: FuelCouponUiModel): Boolean {
        // Blank text, including whitespace only, turns the search off. Otherwise the text must
        // appear as a case-sensitive, untrimmed substring of the masked card number.
        return if (!searchText.isNullOrBlank()) {
            model.maskedCardNum.contains(searchText)
        } else true
    }
}
