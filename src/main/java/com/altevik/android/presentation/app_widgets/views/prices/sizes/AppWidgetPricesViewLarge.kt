/*
 * Builds the large prices widget as a RemoteViews, since buildView returns the base view itself.
 * The constructor picks the large layout, the size constant and the barcode dimensions. buildView
 * fills the balance, barcode and fuel types and wires the clicks.
 */
package com.altevik.android.presentation.app_widgets.views.prices.sizes

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

import com.altevik.android.R
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize
import com.altevik.android.presentation.app_widgets.views.prices.base.BaseAppWidgetPricesView

class AppWidgetPricesViewLarge(
    override val context: Context,
    override val appWidgetId: Int,
    override val widgetData: WidgetModel,
    override val onClickIntent: PendingIntent?,
    override val onGridItemClickIntent: PendingIntent?
) : BaseAppWidgetPricesView(context.packageName, R.layout.layout_widget_prices_large) {

    override val pricesWidgetSize: PricesWidgetSize = PricesWidgetSize.LARGE

    override fun getBarCodeWidthDimenRes() = R.dimen.fishka_prices_widget_large_bar_code_width
    override fun getBarCodeHeightDimenRes() = R.dimen.fishka_prices_widget_large_bar_code_height

    /**
     * Fills the views in place and returns this same instance. The balance text is the model's
     * balance run through the base formatter, and the barcode is drawn on a pale grey color.
     */
    fun buildView(): RemoteViews {
        setTextViewText(R.id.tvBalance, formatBalance(widgetData.balance))
        showCardBarcode(R.id.ivBarcode, context.resources.getColor(R.color.pale_grey))
        showFuelTypes()
        onClick(R.id.llPricesLarge)
        onGridItemClick(R.id.gvFuelType)
        return this
    }
}
