/*
 * Small prices widget: it reports WIDGET_TYPE_2 to analytics and builds its RemoteViews through
 * AppWidgetPricesViewSmall. That view gets the inherited widgetData and two intents made for this
 * appWidgetId, one for clicks on the whole widget and one as the template for clicks on grid
 * items.
 */
package com.altevik.android.presentation.app_widgets.prices.sizes

import android.content.Context
import android.widget.RemoteViews
import com.altevik.android.presentation.FishkaApp
import com.altevik.android.presentation.app_widgets.prices.BasePricesAppWidget
import com.altevik.android.presentation.app_widgets.views.prices.sizes.AppWidgetPricesViewSmall
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics.Companion.WidgetType

class PricesAppWidgetSmall : BasePricesAppWidget() {

    override val analyticsWidgetType: WidgetType
        get() = WidgetType.WIDGET_TYPE_2

    override fun createView(
        context: Context,
        appWidgetId: Int
    ): RemoteViews {
        // Both intents are prepared again on every call, so each rebuilt view carries intents made
        // for the id being drawn.
        return AppWidgetPricesViewSmall(
            context,
            appWidgetId,
            widgetData,
            prepareOnClickIntent(context, appWidgetId),
            prepareOnGridItemClickIntent(context, appWidgetId)
        ).buildView()
    }

    /**
     * If the application context is not a FishkaApp or its appComponent is null, injection is
     * skipped without throwing.
     */
    override fun injectToAppComponent(context: Context) {
        (context.applicationContext as? FishkaApp)?.appComponent?.inject(this)
    }
}
