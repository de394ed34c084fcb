/*
 * Drives a price home-screen widget: on each update it loads widget data if the user is
 * authorized, stores it in widgetData, then hands off to the base class's update path. widgetData
 * is the state shared between the load callback and updateAppWidget, so it must be assigned before
 * the base update runs. On Android 12 and later updateAppWidget renders one responsive set of
 * size-specific views; on older versions it uses the subclass's createView. Grid item taps come
 * back as a broadcast to the concrete subclass and are routed to onWidgetClick.
 */
package com.altevik.android.presentation.app_widgets.prices

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.SizeF
import android.widget.RemoteViews

import com.altevik.android.R
import com.altevik.android.domain.interactor.WidgetsInteractor
import com.altevik.android.domain.model_kt.widgets.WidgetModel
import com.altevik.android.presentation.app_widgets.base.BaseAppWidget
import com.altevik.android.presentation.app_widgets.prices.models.AppWidgetRequestCode
import com.altevik.android.presentation.app_widgets.views.prices.sizes.AppWidgetPricesViewLarge
import com.altevik.android.presentation.app_widgets.views.prices.sizes.AppWidgetPricesViewMedium
import com.altevik.android.presentation.app_widgets.views.prices.sizes.AppWidgetPricesViewSmall
import com.altevik.android.presentation.observer.BasePresentationObserver

import javax.inject.Inject


abstract class BasePricesAppWidget : BaseAppWidget() {
    @Inject
    lateinit var widgetsInteractor: WidgetsInteractor

    /**
     * Holds the last loaded data, or an empty model after a failed or skipped load.
     * updateAppWidget reads it for every widget id, so it must be set before rendering starts.
     */
    var widgetData = WidgetModel()

    /**
     * Builds the single layout used before Android 12, where size-keyed RemoteViews are not
     * available.
     */
    abstract fun createView(
        context: Context,
        appWidgetId: Int
    ): RemoteViews

    override fun onUpdateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // takeIf yields null when the user is not authorized, which skips the load and falls
        // through to the run block below.
        widgetsInteractor.takeIf {
            userInteractor.isUserAuthorized()
        }?.getAndLoadWidgetInfo(
            object : BasePresentationObserver<WidgetModel>() {
                override fun onNext(widgetModel: WidgetModel) {
                    // The result is stored first because the base update that follows renders from
                    // widgetData.
                    this@BasePricesAppWidget.widgetData = widgetModel
                    superOnUpdateWidgets(
                        context,
                        appWidgetManager,
                        appWidgetIds
                    )
                }

                override fun onError(exception: Throwable) {
                    // On failure the data is reset to an empty model instead of being kept stale,
                    // and the widgets are still redrawn.
                    this@BasePricesAppWidget.widgetData = WidgetModel()
                    superOnUpdateWidgets(
                        context,
                        appWidgetManager,
                        appWidgetIds
                    )
                }
            }
        ) ?: run {
            // Not authorized: the widgets render with an empty model, so prices loaded earlier are
            // not shown.
            widgetData = WidgetModel()
            superOnUpdateWidgets(
                context,
                appWidgetManager,
                appWidgetIds
            )
        }
    }

    /**
     * The request code is offset by the widget id so each widget gets its own PendingIntent; for
     * id 7 it is 7 + 100501 = 100508. The intent targets this::class.java, the concrete subclass,
     * so the broadcast returns to the same provider type. FLAG_UPDATE_CURRENT replaces the extras
     * of an existing matching PendingIntent.
     */
    fun <T: BasePricesAppWidget> T.prepareOnGridItemClickIntent(
        context: Context,
        appWidgetId: Int
    ): PendingIntent = PendingIntent.getBroadcast(
        context,
        appWidgetId + AppWidgetRequestCode.GRID_VIEW_ITEM_CLICK_REQUEST_CODE(),
        Intent(context, this::class.java).apply {
            action = GRID_ITEM_CLICKED_ACTION
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }, PendingIntent.FLAG_UPDATE_CURRENT.let {
            // From Android 12 a mutability flag is required when creating a PendingIntent, so
            // FLAG_IMMUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (it or PendingIntent.FLAG_IMMUTABLE)
            } else it
        }
    )

    override fun processOnReceive(context: Context, intent: Intent) {
        when (intent.action) {
            // Taps on grid items arrive with this action; every other action goes to the base
            // handling.
            GRID_ITEM_CLICKED_ACTION -> {
                onWidgetClick(context)
            }
            else -> {
                super.processOnReceive(context, intent)
            }
        }
    }

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // On Android 12 and later, a RemoteViews built from a size map lets the host pick the
        // layout that fits the widget's current size. The sizes are read as integer resources and
        // turned into SizeF keys. The grid intents built for the three sizes are equal and share a
        // request code, so they resolve to one PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            appWidgetManager.updateAppWidget(
                appWidgetId,
                RemoteViews(
                    mapOf(
                        SizeF(
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_small_resize_width
                            ).toFloat(),
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_small_resize_height
                            ).toFloat()
                        ) to AppWidgetPricesViewSmall(
                            context = context,
                            appWidgetId = appWidgetId,
                            widgetData = widgetData,
                            onClickIntent = prepareOnClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            ),
                            onGridItemClickIntent = prepareOnGridItemClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            )
                        ).buildView(),
                        SizeF(
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_medium_resize_width
                            ).toFloat(),
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_medium_resize_height
                            ).toFloat()
                        ) to AppWidgetPricesViewMedium(
                            context = context,
                            appWidgetId = appWidgetId,
                            widgetData = widgetData,
                            onClickIntent = prepareOnClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            ),
                            onGridItemClickIntent = prepareOnGridItemClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            )
                        ).buildView(),
                        SizeF(
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_large_resize_width
                            ).toFloat(),
                            context.resources.getInteger(
                                R.integer.fishka_prices_widget_large_resize_height
                            ).toFloat()
                        ) to AppWidgetPricesViewLarge(
                            context = context,
                            appWidgetId = appWidgetId,
                            widgetData = widgetData,
                            onClickIntent = prepareOnClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            ),
                            onGridItemClickIntent = prepareOnGridItemClickIntent(
                                context = context,
                                appWidgetId = appWidgetId
                            )
                        ).buildView()
                    )
                )
            )
        } else appWidgetManager.updateAppWidget(
            appWidgetId,
            createView(
                context = context,
                appWidgetId = appWidgetId
            )
        )
    }

    /**
     * Lets the observer callbacks reach the base class's onUpdateWidgets; a plain super call
     * inside the anonymous object would refer to the observer's own supertype.
     */
    private fun superOnUpdateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) = super.onUpdateWidgets(
        context,
        appWidgetManager,
        appWidgetIds
    )

    companion object {
        // Protected so subclasses can match the same action string.
        protected const val GRID_ITEM_CLICKED_ACTION = "GRID_ITEM_CLICKED_ACTION"
    }
}
