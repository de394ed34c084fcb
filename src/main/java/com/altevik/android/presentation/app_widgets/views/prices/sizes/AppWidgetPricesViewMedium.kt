/*
 * Builds the medium prices widget on the shared base view, with the medium layout, size constant
 * and barcode dimensions.
 */
package com.altevik.android.presentation.app_widgets.views.prices.sizes

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

import com.altevik.android.R
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize
import com.altevik.android.presentation.app_widgets.views.prices.base.BaseAppWidgetPricesView

class AppWidgetPricesViewMedium(
    override val context: Context,
    override val appWidgetId: Int,
    override val widgetData: WidgetModel,
    override val onClickIntent: PendingIntent?,
    override val onGridItemClickIntent: PendingIntent?
) : BaseAppWidgetPricesView(context.packageName, R.layout.layout_widget_prices_medium) {

    override val pricesWidgetSize: PricesWidgetSize = PricesWidgetSize.MEDIUM

    override fun getBarCodeWidthDimenRes() = R.dimen.fishka_prices_widget_medium_bar_code_width
    override fun getBarCodeHeightDimenRes() = R.dimen.fishka_prices_widget_medium_bar_code_height

    /**
     * Unlike the large variant it sets no balance text. It shows the barcode on pale grey and the
     * fuel type grid, wires both click handlers, then returns this instance.
     */
    fun buildView(): RemoteViews {
        showCardBarcode(R.id.ivBarcode, context.resources.getColor(R.color.pale_grey))
        showFuelTypes()
        onClick(R.id.llPricesMedium)
        // The root container and the grid get their click wiring separately, through onClick and
        // onGridItemClick.
        onGridItemClick(R.id.gvFuelType)
        return this
    }
}
