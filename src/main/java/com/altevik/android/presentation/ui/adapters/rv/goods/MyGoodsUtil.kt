/*
 * Binds rows of a "my goods" list. Single items show an image, name, expiry date, coupon count and
 * an expiring-soon marker, while category rows act as collapsible groups. groupMyItemsLogic
 * collapses a category on every bind and installs a click handler that flips the closed flag on
 * the GoodsCategory model. Opening a category logs an analytics event, inflates one single-item
 * layout per entry and binds it through singleMyItemLogic, so nested rows share the caller's click
 * callback. Closing drops those child views, so they are rebuilt on every open.
 */
package com.altevik.android.presentation.ui.adapters.rv.goods

import android.annotation.SuppressLint
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.bumptech.glide.Glide
import com.altevik.android.R
import com.altevik.android.common.util.DateFormatUtil
import com.altevik.android.domain.model_kt.goods.GoodsCategory
import com.altevik.android.domain.model_kt.goods.GoodsItem
import com.altevik.android.presentation.ui.adapters.rv.OnItemClick
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent

@SuppressLint("SetTextI18n")
fun singleMyItemLogic(viewGroup: ViewGroup, item: GoodsItem?, onItemClickListener: OnItemClick) {
    val goodsImage = viewGroup.findViewById<ImageView>(R.id.im_goods)
    val goodsName = viewGroup.findViewById<TextView>(R.id.txt_goods_name)
    val goodsCouponsCount = viewGroup.findViewById<TextView>(R.id.txt_goods_coupons_count)
    val goodsCouponExpire = viewGroup.findViewById<TextView>(R.id.txt_goods_coupon_expire)
    // With a null item no view is touched and no click listener is set, so whatever the views
    // already showed stays in place.
    if (item != null) {
        viewGroup.setOnClickListener {
            onItemClickListener.onItemClick(item, viewGroup)
        }
        Glide.with(viewGroup.context).load(item.image).apply(Util.circleRequestOptions).into(goodsImage)
        goodsName.text = item.name
        goodsCouponExpire.text = viewGroup.context.getString(R.string.until, DateFormatUtil.dateDMY.format(item.expireDate))
        // Uniform auto-sizing lets long counts shrink to fit the view instead of being clipped.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(goodsCouponsCount, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        goodsCouponsCount.text = item.count.toString()
        showSingleCouponExpired(viewGroup, item.expiredSoon)
    }
}

fun groupMyItemsLogic(goodsAnalytics: GoodsAnalytics,
                      inflater: LayoutInflater,
                      group: ViewGroup,
                      item: GoodsCategory?,
                      onItemClickListener: OnItemClick) {
    val category = group.findViewById<TextView>(R.id.tv_category_name)
    val goodsCategoryState = group.findViewById<ImageView>(R.id.ic_goods_category_state)
    val llCategory = group.findViewById<LinearLayout>(R.id.ll_category)
    val llCategoryItems = group.findViewById<LinearLayout>(R.id.ll_category_items)
    val couponBorder = group.findViewById<View>(R.id.category_goods_coupon_border)
    if(item != null) {
        // Each bind forces the category collapsed and clears old children, overriding any open
        // state left on the model from earlier taps.
        item.closed = true
        goodsCategoryState.setImageResource(R.drawable.ic_goods_category_closed)
        llCategoryItems.removeAllViews()
        category.text = item.name

        // hasExpiredSoonCoupons is nullable, and null hides the border just as false does.
        if(item.hasExpiredSoonCoupons == true) {
            couponBorder.visibility = View.VISIBLE
        } else {
            couponBorder.visibility = View.GONE
        }
        // Toggles the category between collapsed and expanded, filling in its items when opened
        llCategory.setOnClickListener {
            item.closed = !item.closed
            if(item.closed) {
                goodsCategoryState.setImageResource(R.drawable.ic_goods_category_closed)
                llCategoryItems.removeAllViews()
            } else {
                // The open event is sent only when the category has a code.
                item.code?.let { code ->
                    goodsAnalytics.event(ActionEvent.A_NEPAL_MY_CATEGORY_OPEN, hashMapOf("code" to code))
                }
                goodsCategoryState.setImageResource(R.drawable.ic_goods_category_opened)
                // This starts before the children are added, so their insertion is animated.
                TransitionManager.beginDelayedTransition(group)
                for (singleItem in item.items) {
                    val single = inflater.inflate(R.layout.item_my_goods_single_in_group, null) as ViewGroup
                    llCategoryItems.addView(single)
                    singleMyItemLogic(single, singleItem, onItemClickListener)
                    // This runs inside the loop, so an empty item list leaves the container's
                    // visibility unchanged.
                    llCategoryItems.visibility = View.VISIBLE
                }
            }
        }
    }
}

private fun showSingleCouponExpired(viewGroup: ViewGroup, isEnabled: Boolean) {
    val couponBorder = viewGroup.findViewById<View>(R.id.item_goods_coupon_border)
    val clock = viewGroup.findViewById<View>(R.id.im_clock)
    // The border and clock icon always switch together, and GONE also removes their layout space.
    if (isEnabled) {
        couponBorder.visibility = View.VISIBLE
        clock.visibility = View.VISIBLE
    } else {
        couponBorder.visibility = View.GONE
        clock.visibility = View.GONE
    }
}
