/*
 * Builds the small prices widget, which shows a balance and a single fuel price. buildView swaps a
 * balance sub-layout into the balance frame, choosing a vertical or a horizontal layout by the
 * length of the formatted text. It then adjusts the body padding for the borderline length and
 * fills the fuel grid and click handlers.
 */
package com.altevik.android.presentation.app_widgets.views.prices.sizes

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

import com.altevik.android.R
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize
import com.altevik.android.presentation.app_widgets.prices.services.FuelTypesService
import com.altevik.android.presentation.app_widgets.views.prices.base.BaseAppWidgetPricesView

class AppWidgetPricesViewSmall(
    override val context: Context,
    override val appWidgetId: Int,
    override val widgetData: WidgetModel,
    override val onClickIntent: PendingIntent?,
    override val onGridItemClickIntent: PendingIntent?
) : BaseAppWidgetPricesView(context.packageName, R.layout.layout_widget_prices_small) {

    override val pricesWidgetSize: PricesWidgetSize = PricesWidgetSize.SMALL

    /**
     * The small variant returns zero dimension ids and no card number, and its buildView never
     * calls showCardBarcode.
     */
    public override fun getBarCodeWidthDimenRes() = 0
    public override fun getBarCodeHeightDimenRes() = 0
    public override fun getCardNumber(): String? = null

    fun buildView(): RemoteViews {

        val balance = formatBalance(widgetData.balance)
        // Clearing the frame first stops repeated builds from stacking several balance children.
        removeAllViews(R.id.flBalance)

        // Text longer than six characters, say nine, goes to the vertical layout. Text of six or
        // fewer characters uses the horizontal one.
        val flBalance = if (balance.length > 6) {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_prices_small_balance_vertical
            ).apply {
                setTextViewText(R.id.tvBalanceVertical, balance)
            }
        } else {
            RemoteViews(
                context.packageName,
                R.layout.layout_widget_prices_small_balance_horizontal
            ).apply {
                setTextViewText(R.id.tvBalanceHorizontal, balance)
            }
        }
        addView(R.id.flBalance, flBalance)

        val paddingDimen = context.resources.getDimensionPixelOffset(R.dimen.offset_16dp)
        var paddingStartDimen = paddingDimen
        val paddingTopDimen = paddingDimen
        var paddingEndDimen = paddingDimen
        val paddingBottomDimen = paddingDimen

        // Only a length of exactly six narrows the side padding to 10dp. Shorter text keeps 16dp
        // on every side, and top and bottom always stay 16dp.
        if (balance.length == 6) {
            paddingStartDimen = context.resources.getDimensionPixelOffset(R.dimen.offset_10dp)
            paddingEndDimen = paddingStartDimen
        }

        setViewPadding(
            R.id.llPricesSmallBody,
            paddingStartDimen,
            paddingTopDimen,
            paddingEndDimen,
            paddingBottomDimen
        )

        showFuelTypes()
        onClick(R.id.llPricesSmall)
        onGridItemClick(R.id.gvFuelType)

        return this
    }

    /**
     * Passes at most the first fuel price, wrapped in a one-item list. A null or empty price list
     * passes null.
     */
    override fun showFuelTypes() = setRemoteAdapter(
        R.id.gvFuelType,
        FuelTypesService.createIntent(
            context.applicationContext,
            appWidgetId,
            pricesWidgetSize,
            widgetData.fuelPrices?.firstOrNull()?.let { listOf(it) }
        )
    )
}
