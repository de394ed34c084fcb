/*
 * Shared base for prices widget views. It takes the barcode number from widgetData, feeds the
 * fuel-price grid through FuelTypesService as a remote adapter, sets a click template for grid
 * items, and formats balances.
 */
package com.altevik.android.presentation.app_widgets.views.prices.base

import android.app.PendingIntent
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import com.altevik.android.R
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize
import com.altevik.android.presentation.app_widgets.prices.services.FuelTypesService
import com.altevik.android.presentation.app_widgets.views.base.BaseAppWidgetBarcodeView
import java.text.NumberFormat
import java.util.Locale

abstract class BaseAppWidgetPricesView(packageName: String, layoutRes: Int) :
    BaseAppWidgetBarcodeView(packageName, layoutRes) {

    override fun getCardNumber(): String? = widgetData.cardNumber

    abstract val appWidgetId: Int

    abstract val widgetData: WidgetModel

    abstract val pricesWidgetSize: PricesWidgetSize

    abstract val onGridItemClickIntent: PendingIntent?

    @MainThread
    open fun showFuelTypes() {
        // The grid rows come from the service's RemoteViewsFactory. The intent carries the widget
        // id, the size and the prices, so each widget instance and size gets its own data.
        setRemoteAdapter(
            R.id.gvFuelType,
            FuelTypesService.createIntent(
                context.applicationContext,
                appWidgetId,
                pricesWidgetSize,
                widgetData.fuelPrices
            )
        )
    }

    fun onGridItemClick(@IdRes gridViewId: Int) {
        // With a null intent no template is set, and grid items do not respond to clicks.
        onGridItemClickIntent?.let { pendingIntent ->
            setPendingIntentTemplate(
                gridViewId, pendingIntent
            )
        }
    }

    /**
     * The balance is read as hundredths and shown with Ukrainian separators and at most two
     * decimals. For example, 12345 becomes "123,45", 10000 becomes "100", and null becomes "0".
     */
    fun formatBalance(balance: Long?): String {
        return NumberFormat.getInstance(Locale("uk", "UA")).also {
            it.minimumFractionDigits = 0
            it.maximumFractionDigits = 2
        }.format(balance?.div(100f) ?: 0f)
    }
}
