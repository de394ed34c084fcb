/*
 * Defines the analytics contract for main-screen actions and the notification page view. Actions
 * take an optional parameter map, and there is no request-result method.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

import java.util.HashMap

interface MainAnalytics {
    fun event(event: ActionEvent, params: HashMap<String, Any>)

    fun event(event: ActionEvent)

    fun page(page: ViewPage)

    companion object {

        // Not every key here starts with a_. A_NOTIF_SHOWN, A_NOTIF_CLICKED and
        // A_OKKO_ZA_OKKO_SHOW map to e_ strings, so the enum type decides which method reports a
        // key, not its prefix.
        enum class ActionEvent(val event: String) {
            A_MAIN_BALANCE_CLICK("a_main_balance_click"),
            A_MAIN_NOTIF_CLICK("a_main_notif_click"),
            A_MAIN_FUEL_CLICK("a_main_fuel_click"),
            A_MAIN_MAPS_CLICK("a_main_maps_click"),
            A_MAIN_FISHKAPAY_CLICK("a_main_fishkapay_click"),
            A_MAIN_CARDHOLDER_CLICK("a_main_cardholder_click"),
            A_NOTIF_SHOWN("e_notif_shown"),
            A_NOTIF_CLICKED("e_notif_clicked"),
            A_MAIN_DRIVER_CLICK("a_main_b2b_icon_click"),
            A_OKKO_ZA_OKKO_SHOW("e_main_okozaoko_view"),
            A_OKKO_ZA_OKKO_CLICK("a_main_okozaoko_click")
        }

        enum class ViewPage(val event: String){
            E_NOTIF_PAGE_VIEW("e_notif_page_view"),
        }
    }
}
