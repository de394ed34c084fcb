/*
 * Binds goods rows and collapsible category rows to their views and turns the chosen quantities
 * into a checkout total. singleItemLogic fills one item view and wires its plus and minus buttons,
 * which change GoodsItem.count in place and then call countFunction. groupsItemLogic inflates and
 * binds item views for a category each time it is opened. calculateCheckPrice reads the same
 * GoodsItem objects back out of the wrappers, writes per-item formatted totals onto them and
 * reports a ShopResult through the consumer. The goods count limit flows back the other way:
 * calculateCheckPrice sets each item's enablePlus flag, and the EnableListener registered during
 * binding updates the visible plus button.
 */
package com.altevik.android.presentation.ui.adapters.rv.goods

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.StrikethroughSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import com.bumptech.glide.Glide
import com.altevik.android.R
import com.altevik.android.domain.model_kt.goods.EnableListener
import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper
import com.altevik.android.domain.model_kt.goods.GoodsCategory
import com.altevik.android.domain.model_kt.goods.GoodsItem
import com.altevik.android.domain.model_kt.goods.ItemType
import com.altevik.android.domain.model_kt.goods.ShopResult
import com.altevik.android.presentation.ui.module.goods.callback.AnalyticsCallback
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Fills an item row from item and wires its buttons. With a null item nothing is bound or wired,
 * so the row keeps whatever it showed before. The discount and above-price label are set for both
 * the shown and hidden case, so a row bound earlier for another item is reset.
 */
@Suppress("SetTextI18n")
fun singleItemLogic(
    analyticsCallback: AnalyticsCallback,
    view: ViewGroup,
    item: GoodsItem?,
    countFunction: () -> Unit
) {
    val imageViewGoods: ImageView = view.findViewById(R.id.im_goods)
    val tvGoodsName: TextView = view.findViewById(R.id.tv_goods_name)
    val tvDiscount: TextView = view.findViewById(R.id.tv_discount)
    val tvPrice: TextView = view.findViewById(R.id.tv_goods_price)
    val tvPriceSign: TextView = view.findViewById(R.id.tv_goods_price_sign)
    val llAbovePrice: LinearLayout = view.findViewById(R.id.ll_goods_above_price_container)
    val tvAbovePrice: TextView = view.findViewById(R.id.tv_goods_above_price)
    val tvAbovePriceSign: TextView = view.findViewById(R.id.tv_goods_above_price_sign)
    val tvCount: TextView = view.findViewById(R.id.tv_goods_count)
    val btMinus: ImageView = view.findViewById(R.id.bt_goods_minus)
    val btPlus: ImageView = view.findViewById(R.id.bt_goods_plus)

    val lightGrey2: Int = ContextCompat.getColor(view.context, R.color.light_grey_2)
    val pink: Int = ContextCompat.getColor(view.context, R.color.red_pink)
    val dark: Int = ContextCompat.getColor(view.context, R.color.dark)

    item?.apply {
        // With Util.circleRequestOptions the image shows a placeholder until it loads, then
        // appears center-cropped into a circle.
        Glide.with(view.context).load(this.image).apply(Util.circleRequestOptions).into(imageViewGoods)
        tvPrice.text = Util.formatBigDecimal(this.price?.value)
        tvCount.text = this.count.toString()

        tvGoodsName.text = this.name

        setDiscount(tvDiscount, this)
        setAboveLabel(
            llAbovePrice,
            this,
            tvAbovePriceSign,
            tvAbovePrice,
            tvPrice,
            pink,
            tvPriceSign,
            dark,
            lightGrey2,
            view
        )

        // Button state is set once from the current count before the listeners are attached; after
        // that the listeners keep it in step.
        enablePlusMinusButtons(btPlus, this, btMinus)

        setMinusClickListener(btMinus, this, analyticsCallback, tvCount, countFunction, btPlus)
        setPlusClickListener(btPlus, analyticsCallback, this, tvCount, countFunction, btMinus)

        // This lets the list-wide count limit in calculateCheckPrice enable or disable this row's
        // plus button later.
        setEnableListener(this, btPlus)
    }
}

/**
 * Sums every bought item across single and grouped wrappers and subtracts payBalls straight from
 * the money total. It hands the result to totalResultFunc only once, from the innermost call when
 * the points had to be reduced. Items with count 0 or less only add to countTotal; the rest also
 * get priceFormatted, ballsFormatted and discountFormatted written onto them, so the item objects
 * the views hold carry the checkout text.
 */
fun calculateCheckPrice(
    wrappers: List<GoodsBuyItemWrapper>,
    payBalls: Int,
    totalResultFunc: Consumer<ShopResult>
) {
    // A set, so an item reached twice through the wrappers appears once in the result by GoodsItem
    // equality, while its amounts are still added each time.
    val items: MutableSet<GoodsItem> = mutableSetOf()

    var countTotal = 0

    // Starting at scale 2 keeps every total at two or more decimals, since BigDecimal.add keeps
    // the larger scale.
    var oldPriceTotal = BigDecimal("0.00")
    var priceTotal = BigDecimal("0.00")

    val pointsRequired = BigDecimal(payBalls)

    var discountTotal = BigDecimal("0.00")
    var pointsTotal = 0

    fun add(item: GoodsItem) {
        // total counts
        countTotal += item.count

        if (item.count > 0) {
            // total prices
            val count = BigDecimal(item.count)
            // Current unit price times count, e.g. 12.50 x 3 = 37.50.
            priceTotal = priceTotal.add(item.price?.value?.multiply(count))
            // With an old price, priceFormatted shows the pre-discount line total and
            // oldPriceTotal sums those figures; otherwise both use the current price, so
            // oldPriceTotal equals priceTotal when no item has an old price.
            if (item.price?.oldValue != null) {
                item.priceFormatted = Util.decimalFormat.format(item.price?.oldValue?.multiply(count))
                oldPriceTotal = oldPriceTotal.add(item.price?.oldValue?.multiply(count))
            } else {
                item.priceFormatted = Util.decimalFormat.format(item.price?.value?.multiply(count))
                oldPriceTotal = oldPriceTotal.add(item.price?.value?.multiply(count))
            }
            // total points
            item.price?.balls?.let {
                // Balls are per unit in hundredths: 15 balls x 4 units = 60, which formatBalls
                // shows as 0.60.
                val points = it.toInt()
                pointsTotal += points * item.count
                item.setBallsFormatted(formatBalls(points * item.count))
            }
            // total discounts
            item.price?.discount?.let {
                discountTotal = discountTotal.add(it.multiply(count))
                item.discountFormatted = "-" + Util.decimalFormat.format(it.multiply(count))
            }

            items.add(item)
        }
    }

    // Only SINGLE and GROUP wrappers are summed; any other type is skipped.
    for (it in wrappers) {
        if (it.type == ItemType.SINGLE) {
            it.oneItem?.let { item ->
                add(item)
            }
        } else if (it.type == ItemType.GROUP) {
            it.category?.items?.forEach { item ->
                add(item)
            }
        }
    }

    // Runs on every call, including each recursive one, where it repeats the same flags for the
    // same count.
    restrictMaxGoodsCount(countTotal, wrappers)

    // pricePub keeps the goods total before the points are taken off.
    val pricePub = priceTotal.toFloat()
    val price = priceTotal.subtract(pointsRequired)
    priceTotal = price

    if (price.toFloat() < 0.0f) {
        val fishkaTotal = price.toInt()
        // A negative price means the points exceed the goods total, so the sum is rerun with fewer
        // points. toInt() truncates toward zero: priceTotal 10.50 with payBalls 15 gives -4.50,
        // then 15 - (1 - (-4)) = 10, and the new price is 0.50. The rerun leaves a price of at
        // most 1 and never takes the points below zero.
        calculateCheckPrice(wrappers, maxOf(0, payBalls - (1 - fishkaTotal)), totalResultFunc)
    } else {
        val finalPrice = Util.decimalFormat.format(priceTotal)
        val finalOldPrice = Util.decimalFormat.format(oldPriceTotal)
        val discount = Util.decimalFormat.format(discountTotal)
        val finalPoints = formatBalls(pointsTotal)
        // Integer division: 250 points give "2", while finalPoints shows 2.50.
        val uahBalls = (pointsTotal / 100).toString()
        // Price in hundredths as an Int: 12.34 becomes 1234. setScale(2) keeps any third decimal
        // as a fraction, which toInt then drops, so 12.345 also gives 1234.
        val priceShow = priceTotal.multiply(BigDecimal.valueOf(100L))
            .setScale(2, RoundingMode.HALF_UP).toInt()
        val oldPriceMultiply = oldPriceTotal.multiply(
            BigDecimal.valueOf(
                100L
            )
        ).setScale(2, RoundingMode.HALF_UP).toInt()
        // This is the payBalls of this call, so after a reduction it is the reduced amount, as is
        // the payBalls passed next to it.
        val pointsRequiredSum = pointsRequired.toString()

        totalResultFunc.accept(
            ShopResult(
                items, finalPrice,
                pricePub, finalOldPrice, finalPoints, uahBalls,
                discount, payBalls, priceShow, oldPriceMultiply,
                pointsRequiredSum
            )
        )
    }
}

/**
 * At 100 or more goods in total every plus is disabled; at exactly 99 they are re-enabled, which
 * covers a step down from 100. Totals below 99 change nothing, so the flags set at 99 stay in
 * force.
 */
private fun restrictMaxGoodsCount(
    totalGoodsCount: Int,
    buyItems: List<GoodsBuyItemWrapper>
) {
    if (totalGoodsCount >= 100) { // max is 100 items
        buyItems.enablePluses(false)
    } else if (totalGoodsCount == 99) {
        buyItems.enablePluses(true)
    }
}

/**
 * Turns hundredths into units: 300 gives "3" and 150 gives "1.50". A comma produced by the default
 * locale is swapped for a dot.
 */
fun formatBalls(balls: Int): String {
    val result = balls / 100.0
    return if (result % 1 == 0.0) result.toInt().toString()
    else String.format(Locale.getDefault(), "%.2f", result).replace(",", ".")
}

// category
fun groupsItemLogic(
    analyticsCallback: AnalyticsCallback,
    inflater: LayoutInflater,
    group: ViewGroup,
    category: GoodsCategory?,
    countFunction: () -> Unit
) {
    // Each bind resets the category to closed and clears its item rows, so item views exist only
    // while it is open and are rebuilt on every opening.
    val tvCategoryName: TextView = group.findViewById(R.id.tv_category_name)
    val tvDiscount: TextView = group.findViewById(R.id.tv_discount)
    val imCategoryState: ImageView = group.findViewById(R.id.ic_goods_category_state)
    val llCategory: LinearLayout = group.findViewById(R.id.ll_category)
    val llCategoryItems: LinearLayout = group.findViewById(R.id.ll_category_items)

    category?.apply {
        // initial state category is closed
        this.closed = true
        imCategoryState.setImageResource(R.drawable.ic_goods_category_closed)

        llCategoryItems.removeAllViews()
        tvCategoryName.text = this.name
        val discountLabel = this.discountLabel
        if (discountLabel != null) {
            tvDiscount.visibility = View.VISIBLE
            tvDiscount.text = discountLabel
        } else {
            tvDiscount.visibility = View.GONE
        }
        // Each opening inflates fresh rows and rebinds them with singleItemLogic, which registers
        // new click and enable listeners on the same GoodsItem objects.
        llCategory.setOnClickListener {
            // toggle the category between closed and opened
            this.closed = !this.closed
            if (this.closed) {
                imCategoryState.setImageResource(R.drawable.ic_goods_category_closed)
                llCategoryItems.removeAllViews()
                return@setOnClickListener
            }
            // Analytics fires only on opening, and only when the category has a code.
            this.code?.let { categoryCode ->
                analyticsCallback.categoryOpen(categoryCode)
            }
            imCategoryState.setImageResource(R.drawable.ic_goods_category_opened)
            // Started before the rows are added, so adding them is animated.
            TransitionManager.beginDelayedTransition(group)
            for (item in this.items) {
                // Inflated without a parent, so the layout root's own layout_ attributes are not
                // applied and addView gives it the container's default parameters.
                val itemView = inflater.inflate(R.layout.item_goods, null) as ViewGroup
                llCategoryItems.addView(itemView)
                singleItemLogic(analyticsCallback, itemView, item, countFunction)
                // Set inside the loop, so an empty item list leaves the container's visibility
                // unchanged.
                llCategoryItems.visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Shows the item's discount label, or hides the view when there is none.
 */
private fun setDiscount(tvDiscount: TextView, model: GoodsItem) {
    model.price?.discountLabel?.let {
        tvDiscount.visibility = View.VISIBLE
        tvDiscount.text = it
    } ?: run {
        tvDiscount.visibility = View.GONE
    }
}

/**
 * Picks one of three states for the line above the price: a struck-through old price when oldValue
 * is above zero, a points bonus when balls is above zero, otherwise hidden. The old price takes
 * precedence, and its branch returns before the price colours are reset to dark and grey.
 */
private fun setAboveLabel(
    llAbovePrice: LinearLayout,
    model: GoodsItem,
    tvAbovePriceSign: TextView,
    tvAbovePrice: TextView,
    tvPrice: TextView,
    pink: Int,
    tvPriceSign: TextView,
    darkColor: Int,
    lightGrey2: Int,
    view: ViewGroup
) {
    model.price?.oldValue?.let {
        if (it.toFloat() > 0.0f) { // show old price and hide balls label
            llAbovePrice.visibility = View.VISIBLE
            tvAbovePriceSign.visibility = View.VISIBLE

            val priceString = Util.formatBigDecimal(it)
            val textSpannable = SpannableString(priceString)
            textSpannable.setSpan(
                StrikethroughSpan(),
                0,
                priceString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvAbovePrice.text = textSpannable
            tvPrice.setTextColor(pink)
            tvPriceSign.setTextColor(pink)
            tvAbovePrice.setTextColor(lightGrey2)

            return
        }
    }

    tvPrice.setTextColor(darkColor)
    tvPriceSign.setTextColor(lightGrey2)
    model.price?.balls?.let {
        if (it > 0) { // positive balls
            llAbovePrice.visibility = View.VISIBLE
            tvAbovePriceSign.visibility = View.GONE

            tvAbovePrice.setTextColor(pink)
            // show "+0.15F", the trailing F is replaced by the points icon
            val balls = it / 100.0

            // "%.2f" uses the default locale, hence the comma replacement.
            val balls15String = "+" + "%.2f".format(balls).replace(",", ".") + "F"
            val textSpannable = SpannableString(balls15String)
            var imageSpan: ImageSpan? = null
            ContextCompat.getDrawable(view.context, R.drawable.ic_uah_points_fishka_10)?.apply {
                // An ImageSpan draws its drawable within the drawable's bounds, so they are set to
                // its intrinsic size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                imageSpan = ImageSpan(this, ImageSpan.ALIGN_BOTTOM)
            }
            textSpannable.setSpan(
                imageSpan,
                balls15String.length - 1,
                balls15String.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            tvAbovePrice.setText(textSpannable)

            return
        }
    }

    llAbovePrice.visibility = View.GONE
}

/**
 * Adds one unit, refreshes totals through countFunction and re-enables minus. The count is raised
 * without an upper check of its own; the limit is kept by disabling the button once count reaches
 * maxCount, e.g. maxCount 3 and count 2 becoming 3.
 */
private fun setPlusClickListener(
    btPlus: ImageView,
    analyticsCallback: AnalyticsCallback,
    model: GoodsItem,
    tvCount: TextView,
    countFunction: () -> Unit,
    btMinus: ImageView
) {
    btPlus.setOnClickListener {
        if (btPlus.isEnabled) {
            analyticsCallback.increment()
        }
        model.count = model.count + 1
        tvCount.text = model.count.toString()
        countFunction()
        btMinus.enableMinus()
        model.maxCount?.let {
            if (model.count >= it.toInt()) btPlus.disablePlus()
        }
    }
}

/**
 * Lowers the count by one but never below zero: from 0 it goes to -1, skips the analytics call and
 * is clamped back to 0, while countFunction still runs. Plus is re-enabled here only for items
 * with a maxCount, once the count is under it. Minus turns off at zero.
 */
private fun setMinusClickListener(
    btMinus: ImageView,
    model: GoodsItem,
    analyticsCallback: AnalyticsCallback,
    tvCount: TextView,
    countFunction: () -> Unit,
    btPlus: ImageView
) {
    btMinus.setOnClickListener {
        model.count = model.count - 1
        if (model.count >= 0) {
            analyticsCallback.decrement()
        }
        if (model.count < 0) {
            model.count = 0
        }
        tvCount.text = model.count.toString()
        countFunction()
        model.maxCount?.let {
            if (model.count < it.toInt()) btPlus.enablePluses()
        }
        if (model.count == 0) {
            btMinus.disableMinus()
        }
    }
}

/**
 * Sets the initial button state from the model; minus is only switched on here, never off. In the
 * final check, maxCount 5 with count 5 disables plus, and with no maxCount the check yields null,
 * which is not false, so only enablePlus decides.
 */
private fun enablePlusMinusButtons(
    btPlus: ImageView,
    model: GoodsItem,
    btMinus: ImageView
) {
    model.maxCount?.let {
        if (model.count == it.toInt()) btPlus.disablePlus()
    }

    if (model.count > 0) {
        btMinus.enableMinus()
    }

    // This is applied last, so plus ends enabled only when the enablePlus flag allows it and the
    // item is under its maxCount.
    if (model.enablePlus && model.maxCount?.let { model.count < it.toInt() } != false) {
        btPlus.enablePluses()
    } else {
        btPlus.disablePlus()
    }
}

/**
 * Gives the model a callback that switches this plus button; GoodsItem.enablePlus below calls it
 * with the flag already combined with the maxCount check.
 */
private fun setEnableListener(
    model: GoodsItem,
    btPlus: ImageView
) {
    model.setDisableListener(object : EnableListener {
        override fun enablePlusButton(enable: Boolean) {
            if (enable) {
                btPlus.enablePluses()
            } else {
                btPlus.disablePlus()
            }
        }
    })
}

/**
 * These four helpers pair the enabled state with its icon, red when enabled and gray when
 * disabled, so look and clickability change together.
 */
private fun ImageView.enablePluses() {
    isEnabled = true
    setImageResource(R.drawable.ic_goods_plus_red)
}

private fun ImageView.enableMinus() {
    isEnabled = true
    setImageResource(R.drawable.ic_goods_minus_red)
}

private fun ImageView.disablePlus() {
    isEnabled = false
    setImageResource(R.drawable.ic_goods_plus_gray)
}

private fun ImageView.disableMinus() {
    isEnabled = false
    setImageResource(R.drawable.ic_goods_minus_gray)
}

/**
 * Applies the goods-count limit to every item, single or inside a group, including items with
 * count 0.
 */
private fun List<GoodsBuyItemWrapper>.enablePluses(enable: Boolean) {
    this.forEach {
        if (it.type == ItemType.SINGLE) {
            it.oneItem?.enablePlus(enable)
        } else if (it.type == ItemType.GROUP) {
            it.category?.items?.forEach { item ->
                item.enablePlus(enable)
            }
        }
    }
}

/**
 * Stores the flag for later binds and updates any registered button at once. The button is enabled
 * only below maxCount: enable true, maxCount 3 and count 3 sends false.
 */
private fun GoodsItem.enablePlus(enable: Boolean) {
    enablePlus = enable
    enableListener?.enablePlusButton(enable && (maxCount?.let { count < it.toInt() } ?: true))
}
