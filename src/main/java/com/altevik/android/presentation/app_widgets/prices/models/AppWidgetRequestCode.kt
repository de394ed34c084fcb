/*
 * Base request codes for widget PendingIntents; calling an entry like a function returns its code.
 */
package com.altevik.android.presentation.app_widgets.prices.models

internal enum class AppWidgetRequestCode(private val code: Int) {
    PARENT_VIEW_CLICK_REQUEST_CODE(100500),
    GRID_VIEW_ITEM_CLICK_REQUEST_CODE(100501);

    operator fun invoke() = code
}
