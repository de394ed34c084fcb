/*
 * Home-screen widget that shows the user's card number as a barcode. The base class injects
 * dependencies in onReceive before any update arrives here. When the user is authorized, the
 * widget subscribes to the card stream, and each emitted card or error sets cardNumber and then
 * runs the base per-widget loop. That loop calls updateAppWidget, which renders
 * AppWidgetBarcodeView from the field. Unauthorized users get a null number at once. cardNumber is
 * the only state shared between the fetch and the render, so it must be set before the base loop
 * runs.
 */
package com.altevik.android.presentation.app_widgets

import android.appwidget.AppWidgetManager
import android.content.Context

import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.app_widgets.base.BaseAppWidget
import com.altevik.android.presentation.app_widgets.views.barcode.AppWidgetBarcodeView
import com.altevik.android.presentation.observer.BasePresentationObserver
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics.Companion.WidgetType

import javax.inject.Inject

class BarcodeFishkaAppWidget : BaseAppWidget() {

    @Inject
    lateinit var fishkaCardInteractor: FishkaCardInteractor

    private var cardNumber: String? = null

    override val analyticsWidgetType = WidgetType.WIDGET_TYPE_1

    override fun injectToAppComponent(context: Context) {
        (context.applicationContext as? FishkaApp)?.appComponent?.inject(this)
    }

    override fun onUpdateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        fetchLatestWidgetData(context, appWidgetManager, appWidgetIds)
    }

    private fun fetchLatestWidgetData(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        fishkaCardInteractor.takeIf { userInteractor.isUserAuthorized() }?.also { interactor ->
            interactor.subscribeOnCard(object : BasePresentationObserver<FishkaCardModel>() {
                override fun onNext(fishkaCardModel: FishkaCardModel) {
                    fishkaCardModel.number!!.also {
                        // A blank number is stored as null, so the view gets the same value as for
                        // a logged-out user or a failed load; for example " " becomes null.
                        cardNumber = if (it.isNotBlank()) it else null
                    }
                    super@BarcodeFishkaAppWidget.onUpdateWidgets(context, appWidgetManager, appWidgetIds)
                }

                override fun onError(exception: Throwable) {
                    cardNumber = null
                    super@BarcodeFishkaAppWidget.onUpdateWidgets(context, appWidgetManager, appWidgetIds)
                }
            })
        } ?: apply {
            cardNumber = null
            super@BarcodeFishkaAppWidget.onUpdateWidgets(context, appWidgetManager, appWidgetIds)
        }
    }

    override fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val fishkaNumber = cardNumber
        val onClickIntent = prepareOnClickIntent(context, appWidgetId)
        appWidgetManager.updateAppWidget(
            appWidgetId,
            AppWidgetBarcodeView(context, onClickIntent, fishkaNumber).buildView()
        )
    }
}
