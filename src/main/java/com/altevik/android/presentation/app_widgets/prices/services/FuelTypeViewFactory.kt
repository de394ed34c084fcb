/*
 * Supplies the rows of a widget's fuel price collection from a list fixed at construction.
 * getCount also scans all prices and raises a shared flag when any price is large. getViewAt then
 * uses that flag to shrink the whole-units text on the medium and large layouts. Each row shows
 * the price split into whole and fractional parts, a fuel icon, and a fill-in intent carrying its
 * position.
 */
package com.altevik.android.presentation.app_widgets.prices.services

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.altevik.android.R
import com.altevik.android.common.models.FuelTypeDefiner
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize

import java.text.NumberFormat
import java.util.Locale

class FuelTypeViewFactory(
    private val context: Context,
    pricesWidgetSize: PricesWidgetSize?,
    private val data: List<WidgetFuelModel>
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Set once any price reaches 10000 minor units and never cleared, so it applies to every row
     * of this factory.
     */
    private var isSmallUahDigits = false

    /**
     * A null size falls into else, so unparsed sizes use the large layout.
     */
    private val layoutId = when (pricesWidgetSize) {
        PricesWidgetSize.SMALL -> R.layout.item_fuel_type_price_widget_small
        PricesWidgetSize.MEDIUM -> R.layout.item_fuel_type_price_widget_medium
        else -> R.layout.item_fuel_type_price_widget_large
    }

    // Splits a price in minor units into the whole part and the two-digit fraction
    private val formatPrice: Long?.() -> Pair<String, String> = {
        this
            ?.takeIf { it > 0L }
            ?.let {
                // 12345 gives "123" and "45". The whole part is grouped by the Ukrainian locale,
                // so 1234567 gives 12 345 with that locale's separator and "67". Null, zero and
                // negative prices give "0" and "00".
                NumberFormat.getInstance(
                    Locale("uk", "UA")
                ).format(it / 100L) to String.format(
                    Locale(
                        "uk",
                        "UA"
                    ), "%02d", it % 100L
                )
            }
            ?: "0" to "00"
    }

    private val solveUahTextSize: WidgetFuelModel.() -> Unit = {
        price?.takeIf { it >= 10000L }?.run {
            isSmallUahDigits = true
        }
    }

    private val correctUahTextSize: WidgetFuelModel.(RemoteViews) -> Unit = {
        if(isSmallUahDigits) {
            // The small layout keeps its default text size.
            when(layoutId) {
                R.layout.item_fuel_type_price_widget_large -> {
                    it.setTextViewTextSize(R.id.tvFuelTypeUah, TypedValue.COMPLEX_UNIT_DIP, 24f)
                }
                R.layout.item_fuel_type_price_widget_medium -> {
                    it.setTextViewTextSize(R.id.tvFuelTypeUah, TypedValue.COMPLEX_UNIT_DIP, 13f)
                }
            }
        }
    }

    override fun onCreate() = Unit

    /**
     * Nothing is reloaded here; the rows come only from the constructor's list.
     */
    override fun onDataSetChanged() = Unit

    override fun onDestroy() = Unit

    /**
     * Runs solveUahTextSize over every item so the flag is set before rows are built; getViewAt
     * depends on getCount having been called first.
     */
    override fun getCount() = data.onEach {
        it.solveUahTextSize()
    }.size

    override fun getViewAt(
        position: Int
    ): RemoteViews = RemoteViews(
        context.packageName,
        layoutId
    ).apply views@{
        data[position].apply {
            correctUahTextSize(this@views)
            price.formatPrice().run {
                setTextViewText(
                    R.id.tvFuelTypeUah,
                    first
                )

                setTextViewText(
                    R.id.tvFuelTypeCoins,
                    second
                )
            }

            setImageViewResource(
                R.id.ivFuelType,
                FuelTypeDefiner.defineCouponFuelDrawableResId(
                    fuelType
                )
            )

            // These per-row extras are merged by the host into the collection's pending intent
            // template, so the click handler can tell which row was tapped.
            setOnClickFillInIntent(
                R.id.llParent,
                Intent().apply {
                    putExtra(
                        ITEM_POSITION,
                        position
                    )
                }
            )
        }
    }

    /**
     * Returning null lets the host show its default loading view.
     */
    override fun getLoadingView() = null

    override fun getViewTypeCount() = 1

    /**
     * Positions serve as ids; the list is not replaced after construction, so they stay stable.
     */
    override fun getItemId(
        position: Int
    ) = position.toLong()

    override fun hasStableIds() = true

    companion object {
        private const val ITEM_POSITION = "ITEM_POSITION"
    }
}
