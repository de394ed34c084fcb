/*
 * Names the promo-code analytics events as string constants, grouped into three enums nested in
 * the companion object of an interface that declares no members. Each constant carries the exact
 * text a caller reports in its event property, and the Kotlin constant name is only a handle for
 * it. ActionEvent covers user interactions, RequestEvent covers the results of server calls, and
 * ViewPage covers screen and popup impressions. No instance is needed: callers refer to the enums
 * through the companion or by import.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

interface PromoCodesAnalytics {
    companion object {
        /**
         * User interactions on the promo-code list, details screen, popups, tabs and filters.
         * Renaming a constant changes no reported name, but editing its string does, so existing
         * event names stay stable only while the strings stay unchanged.
         */
        enum class ActionEvent(val event: String) {
            A_PROMOCODE_ARROWBACK_CLICK("a_promocode_arrowback_click"),
            A_PROMOCODE_CLICK("a_promocode_click"),
            A_PROMOCODE_ADD("a_promocode_add"),
            A_PROMOCODE_ADD_TYPE_SECTION("a_promocode_add_type_section"),
            A_PROMOCODEADD_POPUP_CLOSE("a_promocodeadd_popup_close"),
            A_PROMOCODE_SUCCESSPOPUP_CONFIRM("a_promocode_successpopup_confirm"),
            A_PROMOCODE_SUCCESSPOPUP_CLOSE("a_promocode_successpopup_close"),
            A_MAIN_PROMOCODE_CLICK("a_main_promocode_click"),
            A_MAIN_PROMOCODES_ALL_CLICK("a_main_promocodes_all_click"),
            A_PROMOCODE_SEARCHBAR_ADD("a_promocode_searchbar_add"),
            A_PROMOCODE_SIZECHANGE_CLICK("a_promocode_sizechange_click"),
            A_MAIN_PROMOCODE_ADD("a_main_promocode_add"),
            A_PROMOCODEDETAILS_COPYCODE("a_promocodedetails_copycode"),
            A_PROMOCODEDETAILS_HYPERLINKCLICK("a_promocodedetails_hyperlinkclick"),
            A_PROMOCODEDETAILS_ARROWBACK_CLICK("a_promocodedetails_arrowback_click"),
            A_PROMOCODEDETAILS_OPEN_SITE_CLICK("a_promocodedetails_open_site_click"),
            A_PROMOCODEDETAILS_MARK_USED_CLICK("a_promocodedetails_mark_used_click"),
            A_PROMOCODEDETAILS_BUY_CLICK("a_promocodedetails_buy_click"),
            A_PROMOCODEDETAILS_GET_POINTS_CLICK("a_promocodedetails_get_points_click"),
            A_PROMODETAILS_ATTENTION_CLOSE("a_promodetails_attention_close"),
            A_PROMODETAILS_ATTENTION_CONFIRM("a_promodetails_attention_confirm"),
            A_PROMODETAILS_BUY_SUCCESS_DETAILS("a_promodetails_buy_success_details"),
            A_PROMODETAILS_BUY_SUCCESS_CLOSE("a_promodetails_buy_success_CLOSE"),
            A_PROMOCODE_TAB_AVAILABLE_CLICK("a_promocode_tab_available_click"),
            A_PROMOCODE_TAB_FREE_CLICK("a_promocode_tab_free_click"),
            A_PROMOCODE_TAB_BOUGHT_CLICK("a_promocode_tab_bought_click"),
            A_PROMOCODE_TAB_AVAILABLE_REFRESH("a_promocode_tab_available_refresh"),
            A_PROMOCODE_TAB_FREE_REFRESH("a_promocode_tab_free_refresh"),
            A_PROMOCODE_TAB_FREE_CATEGORY_CLICK("a_promocode_tab_free_category_click"),
            A_PROMOCODE_TAB_AVAILABLE_CATEGORY_CLICK("a_promocode_tab_available_category_click"),
            A_PROMOCODE_TAB_BOUGHT_REFRESH("a_promocode_tab_bought_refresh"),
            A_PROMOCODE_TAB_BOUGHT_FILTER_ACTIVE("a_promocode_tab_bought_filter_active"),
            A_PROMOCODE_TAB_BOUGHT_FILTER_NOT_ACTIVE("a_promocode_tab_bought_filter_inactive"),
            A_PROMODETAILS_NOT_ENOUGH_POINTS_AZK("e_promodetails_not_enough_points_azk"),
            E_PROMODETAILS_NOT_ENOUGH_POINTS_CLOSE("e_promodetails_not_enough_points_close")
        }

        /**
         * Results of promo-code server calls, mostly given as success and fail pairs for marking
         * as used, fetching details and buying, plus the failure of adding a code.
         */
        enum class RequestEvent(val event: String) {
            A_PROMOCODE_POPUP_CONFIRM("a_promocode_popup_confirm"),
            A_PROMOCODE_ADD_FAIL("a_promocode_add_fail"),
            A_PROMOCODEDETAILS_MARK_USED_SUCCESS("a_promocodedetails_mark_used_success"),
            A_PROMOCODEDETAILS_MARK_USED_FAIL("a_promocodedetails_mark_used_fail"),
            A_PROMOCODEDETAILS_GET_SUCCESS("a_promocodedetails_get_success"),
            A_PROMOCODEDETAILS_GET_FAIL("a_promocodedetails_get_fail"),
            A_PROMOCODEDETAILS_BUY_SUCCESS("a_promocodedetails_buy_success"),
            A_PROMOCODEDETAILS_BUY_FAIL("a_promocodedetails_buy_fail")
        }

        /**
         * Screen and popup impressions; every string here starts with the e_ prefix, while most
         * ActionEvent and RequestEvent strings start with a_.
         */
        enum class ViewPage(val event: String) {
            E_PROMOCODE_PAGEVIEW("e_promocode_pageview"),
            E_PROMOCODEADD_POPUP_VIEW("e_promocodeadd_popup_view"),
            E_PROMOCODE_SUCCESSPOPUP_VIEW("e_promocode_successpopup_view"),
            E_PROMOCODEDETAILS_VIEW("e_promocodedetails_view"),
            E_PROMODETAILS_ATTENTION_VIEW("e_promodetails_attention_view"),
            E_PROMODETAILS_BUY_SUCCESS_VIEW("e_promodetails_buy_success_view"),
            E_PROMODETAILS_NOT_ENOUGH_POINTS_VIEW("e_promodetails_not_enough_points_view")
        }
    }
}
