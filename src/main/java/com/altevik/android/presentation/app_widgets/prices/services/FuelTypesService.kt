/*
 * Builds the service intent for a price widget's collection and turns it back into a row factory.
 * createIntent serializes the fuel list to JSON and stores it with the size key. onGetViewFactory
 * reads both back: an unknown size gives null, and a missing list gives an empty one.
 */
package com.altevik.android.presentation.app_widgets.prices.services

import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViewsService

import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.altevik.android.domain.model_kt.widgets.WidgetFuelModel
import com.altevik.android.presentation.app_widgets.prices.models.PricesWidgetSize

class FuelTypesService : RemoteViewsService() {
    /**
     * Gson returns null for a null JSON string, so an absent extra ends as an empty list.
     */
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory = FuelTypeViewFactory(
        context = applicationContext,
        pricesWidgetSize = PricesWidgetSize.parse(intent?.getStringExtra(PRICES_WIDGET_SIZE_BUNDLE_ARG)),
        data = Gson().fromJson(
            intent?.getStringExtra(FUEL_TYPES_DATA_BUNDLE_ARG),
            object : TypeToken<List<WidgetFuelModel>>() {}.type
        ) ?: emptyList()
    )

    companion object {
        private const val PRICES_WIDGET_SIZE_BUNDLE_ARG = "prices_widget_size"
        private const val FUEL_TYPES_DATA_BUNDLE_ARG = "fuel_types_data"

        fun createIntent(
            context: Context,
            appWidgetId: Int,
            pricesWidgetSize: PricesWidgetSize,
            fuelPrices: List<WidgetFuelModel>?
        ): Intent =
            Intent(
                context,
                FuelTypesService::class.java
            ).also {
                it.putExtra(EXTRA_APPWIDGET_ID, appWidgetId)
                it.putExtra(
                    PRICES_WIDGET_SIZE_BUNDLE_ARG,
                    pricesWidgetSize()
                )
                // When fuelPrices is null no extra is written, and the factory shows no rows.
                fuelPrices?.let { types ->
                    it.putExtra(
                        FUEL_TYPES_DATA_BUNDLE_ARG,
                        Gson().toJson(types)
                    )
                }
                // Intent equality ignores extras, so embedding the whole intent as its data URI
                // makes intents for different widgets or data distinct. This stops the host from
                // reusing a factory built for another widget.
                it.data = Uri.parse(it.toUri(Intent.URI_INTENT_SCHEME))
            }
    }
}
