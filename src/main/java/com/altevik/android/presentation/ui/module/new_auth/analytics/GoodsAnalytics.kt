/*
 * Defines the analytics contract for the NEPAL flows, including the NEPAL click keys named for the
 * main, wallet and fp screens. Action, request and view keys are nested enums, each wrapping one
 * string in event. Actions can carry an extra parameter map, while request results and views are
 * reported by key alone. The interface holds no state.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

import java.util.HashMap

interface GoodsAnalytics {
    /**
     * The map must be a java.util.HashMap with non-null values, so a caller builds it with
     * hashMapOf or HashMap(). A value typed as Map or MutableMap does not fit, and a null value
     * cannot be put in. The overload below sends only the key.
     */
    fun event(event: ActionEvent, params: HashMap<String, Any>)
    fun event(event: ActionEvent)
    fun page(page: ViewPage)
    fun requestEvent(request: RequestEvent)

    companion object {

        enum class ActionEvent(val event: String) {
            A_MAIN_NEPAL_CLICK("a_main_nepal_click"),
            A_WALLET_NEPAL_CLICK("a_gamanec_nepal_click"),
            A_FP_NEPAL_CLICK("a_fp_nepal_click"),

            A_NEPAL_MY_BUY_CLICK("a_nepal_buy_click"),
            A_NEPAL_MY_ARROW_BACK_CLICK("a_nepal_arrowback_click"),
            A_NEPAL_MY_INFO_CLICK("a_nepal_info_click"),
            A_NEPAL_MY_CATEGORY_OPEN("a_nepal_category_open"),
            A_NEPAL_INFO_ARROW_CLICK("a_nepalinfo_arrow_click"),
            A_NEPAL_STORE_WALLET_CLICK("a_nepalstore_wallet_click"),
            A_NEPAL_STORE_NEXT_CLICK("a_nepalstore_next_click"),
            A_NEPAL_STORE_ARROW_BACK_CLICK("a_nepalstore_arrow_back_click"),
            A_NEPAL_STORE_ADD_GOODS_CLICK("a_nepalstore_addgoods_click"),
            A_NEPAL_STORE_DISCARD_GOODS_CLICK("a_nepalstore_discardgoods_click"),
            A_NEPAL_STORE_CATEGORY_OPEN("a_nepalstore_category_open"),
            A_NEPAL_STORE_ORDER_DETAILS_OPEN("a_nepalstore_orderdetails_open"),

            A_NEPAL_PAYMENT_ARROW_BACK_CLICK("a_nepal_payment_arrow_back_click"),
            A_NEPAL_PAYMENT_CLICK("a_nepal_payment_click"),

            A_NEPAL_PAYMENT_ADD_GOODS_CLICK("a_nepal_payment_addgoods_click"),
            A_NEPAL_PAYMENT_DISCARD_GOODS_CLICK("a_nepal_payment_discardgoods_click"),
            A_NEPAL_PAYMENT_ORDER_DETAILS_OPEN("a_nepal_payment_orderdetails_open"),

            A_NEPAL_CHECK_SAVE("a_nepal_check_save"),
            A_NEPAL_CHECK_CLOSE("a_nepal_check_close"),

        }

        // Each request has a SUCCESS and a FAIL key. A_NEPAL_PAYMENT_POINTS_PAY_ADD is a third
        // payment key and has no fail counterpart.
        enum class RequestEvent(val event: String) {
            A_NEPAL_MY_COUP_SUCCESS("a_nepal_my_coup_req_success"),
            A_NEPAL_MY_COUP_FAIL("a_nepal_my_coup_req_fail"),
            A_NEPAL_STORE_SUCCESS("a_nepal_store_req_success"),
            A_NEPAL_STORE_FAIL("a_nepal_store_req_fail"),
            A_NEPAL_INFO_SUCCESS("a_nepal_info_req_success"),
            A_NEPAL_INFO_FAIL("a_nepal_info_req_fail"),
            A_NEPAL_PAYMENT_SUCCESS("a_nepal_payment_req_success"),
            A_NEPAL_PAYMENT_FAIL("a_nepal_payment_req_fail"),
            A_NEPAL_PAYMENT_POINTS_PAY_ADD("a_nepal_payment_req_points_pay_add"),
        }

        // View keys always go out without parameters, because page has no map overload.
        enum class ViewPage(val event: String){
            E_NEPAL_MY_VIEW("e_nepal_main_view"),
            E_NEPAL_INFO_VIEW("e_napalinfo_view"),
            E_NEPAL_STORE_VIEW("e_nepalstore_view"),
            E_NEPAL_PAYMENT_VIEW("e_nepal_payment_view"),
            E_NEPAL_CHECK_VIEW("e_nepal_check_view"),
        }
    }
}
