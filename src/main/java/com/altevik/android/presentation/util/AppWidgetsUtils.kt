/*
 * Passes each of four widget classes, together with the given context, to
 * BaseAppWidget.forceUpdate one after another.
 */
package com.altevik.android.presentation.util

import android.content.Context
import com.altevik.android.presentation.app_widgets.BarcodeFishkaAppWidget
import com.altevik.android.presentation.app_widgets.base.BaseAppWidget
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetLarge
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetMedium
import com.altevik.android.presentation.app_widgets.prices.sizes.PricesAppWidgetSmall

/**
 * Only these four classes are passed, so another widget class needs its own call added here to be
 * included.
 */
fun forceUpdateAllWidgets(context: Context) {
    BaseAppWidget.forceUpdate(BarcodeFishkaAppWidget::class.java, context)
    BaseAppWidget.forceUpdate(PricesAppWidgetSmall::class.java, context)
    BaseAppWidget.forceUpdate(PricesAppWidgetMedium::class.java, context)
    BaseAppWidget.forceUpdate(PricesAppWidgetLarge::class.java, context)
}
