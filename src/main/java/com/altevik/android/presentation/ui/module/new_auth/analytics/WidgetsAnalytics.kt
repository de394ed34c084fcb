/*
 * Declares a widget analytics contract whose single event method takes an ActionEvent plus a
 * HashMap of parameters, with the event names and widget type strings kept as enums in the
 * companion.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

import java.util.HashMap

interface WidgetsAnalytics {
    fun event(event: Companion.ActionEvent, params: HashMap<String, Any>)

    companion object {
        enum class ActionEvent(val event: String) {
            A_WIDGET_ADDED("widget_added"),
            A_WIDGET_CLICK("widget_clicked"),
            A_WIDGET_SELECTED("widget_selected")
        }

        enum class WidgetType(private val type: String) {
            WIDGET_TYPE_1("widget1"),
            WIDGET_TYPE_2("widget2"),
            WIDGET_TYPE_3("widget3"),
            WIDGET_TYPE_4("widget4");

            /**
             * Calling a constant like a function returns its private string, so WIDGET_TYPE_2()
             * gives widget2.
             */
            operator fun invoke() = type
        }
    }
}
