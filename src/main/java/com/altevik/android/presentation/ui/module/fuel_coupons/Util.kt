/*
 * Builds and binds the fuel coupon list UI. sortAndGrouping and totalGroups pass FuelCouponModel
 * lists through the mapper, group the results by fuel type and sort them by expiry date.
 * groupsItemLogic and singleItemLogic bind one group row or one coupon row into inflated views; an
 * expanded group inflates its coupon rows through singleItemLogic. A null list, mapper or mapper
 * result yields an empty list, and a null group or item leaves the views untouched.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.transition.TransitionManager
import com.altevik.android.R
import com.altevik.android.common.models.FuelTypeDefiner
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.common.util.FormatUtils
import com.altevik.android.domain.model.FuelCouponModel
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel
import com.altevik.android.presentation.view_model.fuel.FuelCouponsGroup
import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel
import com.altevik.android.presentation.view_model.fuel.FuelCouponsWrapper
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Each volume goes through its string form, is rounded half-up to two places, then added; for
 * example 10.005 and 2.5 give 10.01 + 2.50 = 12.51, and an empty list gives 0.00.
 */
private fun getTotalSum(coupons: List<FuelCouponViewModel>): BigDecimal {
    var resultSum = BigDecimal("0.00")
    for (couponItem in coupons) {
        resultSum = resultSum.plus(BigDecimal(couponItem.volume.toString()).setScale(2, RoundingMode.HALF_UP))
    }
    return resultSum
}

fun groupsItemLogic(inflater: LayoutInflater, group: ViewGroup, category: FuelCouponsGroup?) {
    val goodsCategoryIcon = group.findViewById<ImageView>(R.id.iv_fuel_type)
    val goodsLiters = group.findViewById<TextView>(R.id.tv_litres)
    val categoryState = group.findViewById<ImageView>(R.id.ic_goods_category_state)
    val categoryLayout = group.findViewById<LinearLayout>(R.id.ll_category)
    val categoryItemContainer = group.findViewById<LinearLayout>(R.id.ll_category_items)
    val aroundBorderBlock = group.findViewById<View>(R.id.group_fuel_coupon_border)

    // Every bind resets the group to collapsed and empties the child container, so a reused view
    // keeps no rows from an earlier group.
    category?.let { coupon ->
        coupon.closed = true
        aroundBorderBlock.isVisible = coupon.isExpired

        val context = inflater.context
        goodsCategoryIcon.setImageDrawable(
            FuelTypeDefiner.defineCouponFuelDrawable(
                context,
                coupon.type
            )
        )
        goodsLiters.text =
            "${FormatUtils.formatRoundedValue(coupon.totalVolume, false, true)} л"
        categoryState.setImageResource(R.drawable.ic_goods_category_closed)
        categoryItemContainer.removeAllViews()

        // Each click flips closed; collapsing hides and empties the container, while expanding
        // inflates one row per coupon, so the rows are rebuilt on every expansion.
        categoryLayout.setOnClickListener { view ->

            coupon.closed = !coupon.closed
            if (coupon.closed) {
                categoryItemContainer.isVisible = false
                categoryState.setImageResource(R.drawable.ic_goods_category_closed)
                categoryItemContainer.removeAllViews()
                return@setOnClickListener
            }
            categoryItemContainer.isVisible = true
            categoryState.setImageResource(R.drawable.ic_goods_category_opened)
            // Animates the visibility change and the child rows added after it in this same pass.
            TransitionManager.beginDelayedTransition(group)

            coupon.coupons.forEach { item ->
                val itemView = inflater.inflate(
                    R.layout.item_fuel_coupons_single_expanded,
                    null
                ) as ViewGroup
                categoryItemContainer.addView(
                    itemView
                )
                singleItemLogic(itemView, item)
            }
        }
    }
}

private fun setBordersEnabled(ivExp: View, redBorder: View, condition: Boolean) {
    redBorder.isVisible = condition
    ivExp.isVisible = condition
}

fun singleItemLogic(view: ViewGroup, item: FuelCouponViewModel?) {

    val ivFuelType = view.findViewById<ImageView>(R.id.iv_fuel_type)
    val ivExpire = view.findViewById<ImageView>(R.id.iv_expier)
    val tvExpire = view.findViewById<TextView>(R.id.txt_fuel_coupon_expire)
    val tvVolume = view.findViewById<TextView>(R.id.txt_fuel_coupon_volume)
    val tvLiters = view.findViewById<TextView>(R.id.txt_fuel_coupon_liters)
    val borderRed = view.findViewById<View>(R.id.item_fuel_coupon_border)

    item?.let { coupon ->
        val context = view.context
        ivFuelType.setImageDrawable(FuelTypeDefiner.defineCouponFuelDrawable(context, coupon.type))
        tvExpire.text = "до ${DateFormatUtil.dateDMY.format(coupon.expireDate)}"
        // The plural form is chosen from the volume truncated toward zero, so 2.7 picks the form
        // for 2.
        tvLiters.text =
            view.resources.getQuantityString(R.plurals.plurals_liter, coupon.volume.toInt())
        TextViewCompat.setAutoSizeTextTypeWithDefaults(
            tvVolume,
            TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
        )
        tvVolume.text = FormatUtils.formatRoundedValue(coupon.volume.toDouble(), false, true)
        // The expiry icon and the red border are always shown or hidden together.
        setBordersEnabled(ivExpire, borderRed, coupon.isBacklightAroundBlock())
    }
}

fun sortAndGrouping(
    fuelCouponModels: List<FuelCouponModel>?,
    mapper: FuelCouponViewModelMapper?
): List<FuelCouponsWrapper> {
    fuelCouponModels?.let { models ->
        val itemsView = mapper?.transformFrom(models)
        itemsView?.run {
            // groupBy keeps the types in the order each first appears.
            val groupedMap = groupBy { it.type }

            val sortedGroups =
                groupedMap.mapValues { (_, list) -> list.sortedBy { it.expireDate } }

            // Grouped mode applies to every type once any type has two or more coupons: A:[a1,a2],
            // B:[b1] gives two group wrappers, while A:[a1], B:[b1] gives two single-coupon
            // wrappers.
            val isGroupedMode = sortedGroups.values.any { it.size > 1 }

            val wrapperList = mutableListOf<FuelCouponsWrapper>()

            sortedGroups.forEach { (type, coupons) ->
                if (isGroupedMode) {
                    val hasBacklight = coupons.any { it.isBacklightAroundBlock() }
                    // type!! throws if a coupon has a null type in grouped mode.
                    val group = FuelCouponsGroup(type!!, coupons, hasBacklight)
                    FuelCouponsWrapper(group).also { wrapper ->
                        if (hasBacklight) {
                            // Groups with a backlit coupon are inserted at the front, the rest
                            // appended.
                            wrapperList.add(0, wrapper)
                        } else {
                            wrapperList.add(wrapper)
                        }
                    }
                } else {
                    coupons.forEach { coupon ->
                        wrapperList.add(FuelCouponsWrapper(null, coupon))
                    }
                }
            }

            if (isGroupedMode && wrapperList.size > 1) {
                // Each group's list is already sorted, so this orders groups by their earliest
                // expiry; sortBy is stable, so only ties keep the backlight-first insertion order,
                // and null dates sort first.
                wrapperList.sortBy { it.group?.coupons?.firstOrNull()?.expireDate }
            }
            // An empty wrapper is always appended last, so even an empty model list gives one
            // element once the mapper returns a result.
            wrapperList.add(FuelCouponsWrapper())
            return wrapperList
        }
    }
    return emptyList()
}

fun totalGroups(
    fuelCouponModels: List<FuelCouponModel>?,
    mapper: FuelCouponViewModelMapper?
): List<FuelCouponsTotalModel> {
    fuelCouponModels?.let { models ->
        val itemsView = mapper?.transformFrom(models)
        itemsView?.run {
            // Yields one total per fuel type, in first-appearance order, with its volume summed by
            // getTotalSum and its coupons sorted by expiry; a null type throws at type!!.
            return groupBy { it.type }.map { (type, list) ->
                FuelCouponsTotalModel(
                    type = type!!,
                    totalVolume = getTotalSum(list),
                    coupons = list.sortedBy { it.expireDate }
                )
            }
        }
    }
    return emptyList()
}
