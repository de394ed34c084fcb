/*
 * Defines the analytics contract for the TRANSFER_COUPONES, TRANSFER_LITRES and BUY_COUPONES
 * flows. It has three methods, and each takes one of three nested enums, so callers can report
 * only keys listed here. Each enum constant wraps one string key in its event property. Taking the
 * enum instead of a raw string keeps unknown keys out at compile time. The interface holds no
 * state and sets no call order.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

interface FuelAnalytics {
    /**
     * Reports a user action by its key alone; unlike GoodsAnalytics and MainAnalytics, this
     * interface has no overload that takes a parameter map.
     */
    fun event(event: ActionEvent)
    /**
     * Reports a request outcome. Success, fail and 3DS are separate constants, so the caller picks
     * the one that matches the result instead of passing a flag.
     */
    fun requestEvent(request: RequestEvent)
    fun page(page: ViewPage)

    /**
     * The enums sit in the companion object, so outside code names them as
     * FuelAnalytics.Companion.ActionEvent or imports them. GoodsAnalytics and MainAnalytics
     * declare enums with the same simple names, so a file that uses two of these interfaces needs
     * qualified names or import aliases.
     */
    companion object {

        // Only the string in event can be read from a constant, not its name. Renaming a constant
        // keeps the reported key, while editing the string changes it. Every key here starts with
        // a_, like the RequestEvent keys, while ViewPage keys start with e_.
        enum class ActionEvent(val event: String) {

            TALONY_WALLET_CLICK("a_talony_wallet_click"),
            CONTACTS_SCREEN_EMPTY("a_contacts_empty_screen"),
            TRANSFER_COUPONES_BT_CLICK("a_perekaz_talony_bt_click"),
            TRANSFER_COUPONES_CONTACT_ARROW_BACK("a_perekaz_talony_contact_arrow_back"),
            TRANSFER_COUPONES_ARROW_BACK("a_perekaz_talony_arrow_back"),
            TRANSFER_COUPONES_CONTACT_CLOSE("a_perekaz_talony_contact_close"),
            TRANSFER_COUPONES_CONTIUE_BT_CLICK("a_perekaz_talony_pic_next_click"),
            TRANSFER_COUPONES_SMS_DECLINE_CLICK("a_perekaz_talony_sms_dialog_decline_click"),
            TRANSFER_COUPONES_SMS_AUTOFILL("a_perekaz_talony_sms_dialog_autofill"),
            TRANSFER_COUPONES_SMS_MANUAL("a_perekaz_talony_sms_dialog_manual_fill"),
            TRANSFER_COUPONES_SMS_NEXT_CLICK("a_perekaz_talony_sms_dialog_next_click"),
            TRANSFER_COUPONES_INVOICE_SAVE_CLICK("a_perekaz_talony_final_invoice_save_click"),
            TRANSFER_COUPONES_INVOICE_CLOSE("a_perekaz_talony_final_invoice_close"),
            BUY_COUPONES_INVOICE_CLOSE("a_buy_talony_invoice_close"),
            BUY_COUPONES_INVOICE_PAY_CLISK("a_buy_talony_invoice_pay_click"),


            // buy friend coupon

            BUY_COUPONES_FRIEND_NEXT_CLICK("a_buy_talony_friend_next_click"), // Создать заказ
            BUY_COUPONES_FRIEND_AGREEMENT_CLICK("a_buy_talony_friend_agreement_click"), // Согласен с правилами
            BUY_COUPONES_FRIEND_CONTACT_ARROW_BACK("a_buy_talony_friend_contact_arrow_back"), // Возвращение из конатаков
            BUY_COUPONES_FRIEND_PAY_ARROW_BACK("a_buy_talony_friend_pay_arrow_back"), // Возвращение из оплаты
            BUY_COUPONES_FRIEND_CONTACT_CLOSE("a_buy_talony_friend_contact_close"), // Закрытие из окна контактов
            BUY_COUPONES_FRIEND_BONUS_CLICK("a_buy_talony_friend_bonus_click"), // Нажатие на тоггл "Использовать бонусный счет"
            BUY_COUPONES_FRIEND_PAY_BUTTON_CLICK("a_buy_talony_friend_pay_button_click"), // Оплатить
            BUY_COUPONES_FRIEND_FINAL_INVOICE_CLOSE("a_buy_talony_friend_final_invoice_close"), // Закрыть из результирующего окна
            BUY_COUPONES_FRIEND_FINAL_INVOICE_SAVE("a_buy_talony_friend_final_invoice_save"), // Скачать из результирующего окна

            // buy coupon yourself

            BUY_COUPONES_YOURSELF_AGREEMENT_CLICK("a_buy_talony_yourself_agreement_click"), // Согласен с правилами
            BUY_COUPONES_YOURSELF_NEXT_CLICK("a_buy_talony_yourself_next_click"), // Создать заказ
            BUY_COUPONES_YOURSELF_PAY_ARROW_BACK("a_buy_talony_yourself_pay_arrow_back"), // Возвращение из оплаты
            BUY_COUPONES_YOURSELF_PAY_BUTTON_CLICK("a_buy_talony_yourself_pay_button_click"), // Оплатить
            BUY_COUPONES_YOURSELF_BONUS_CLICK("a_buy_talony_yourself_bonus_click"), // Нажатие на тоггл "Использовать бонусный счет"
            BUY_COUPONES_YOURSELF_FINAL_INVOICE_CLOSE("a_buy_talony_yourself_final_invoice_close"), // Закрыть из результирующего окна
            BUY_COUPONES_YOURSELF_FINAL_INVOICE_SAVE("a_buy_talony_yourself_final_invoice_save"), // Скачать из результирующего окна


        }

        // Each request has a SUCCESS and a FAIL constant. The two PAY groups also add a 3DS key,
        // which gives a payment request three possible reported outcomes.
        enum class RequestEvent(val event: String) {

            // contacts
            CONTACTS_REQUEST_SUCCESS("a_contacts_request_success"),
            CONTACTS_REQUEST_FAIL("a_contacts_request_fail"),
            MANUAL_CONTACT_REQUEST_SUCCESS("a_manual_contact_request_success"),
            MANUAL_CONTACT_REQUEST_FAIL("a_manual_contact_request_fail"),

            // transer cupones
            TRANSFER_COUPONES_REQUEST_SUCCESS("a_perekaz_talony_ask_transfer_success"),
            TRANSFER_COUPONES_REQUEST_FAIL("a_perekaz_talony_ask_transfer_fail"),
            TRANSFER_COUPONES_CONFIRM_SMS_SUCCESS("a_perekaz_talony_confirm_sms_request_success"),
            TRANSFER_COUPONES_CONFIRM_SMS_FAIL("a_perekaz_talony_confirm_sms_request_fail"),

            // transfer litres

            TRANSFER_LITRES_REQUEST_SUCCESS("a_perekaz_litres_ask_transfer_success"),
            TRANSFER_LITRES_REQUEST_FAIL("a_perekaz_litres_ask_transfer_fail"),
            TRANSFER_LITRES_CONFIRM_SMS_SUCCESS("a_perekaz_litres_confirm_sms_request_success"),
            TRANSFER_LITRES_CONFIRM_SMS_FAIL("a_perekaz_litres_confirm_sms_request_fail"),

            // buy coupons friend
            BUY_COUPONES_FRIEND_CREATE_ORDER_SUCCESS("a_buy_talony_friend_create_order_request_success"),
            BUY_COUPONES_FRIEND_CREATE_ORDER_FAIL("a_buy_talony_friend_create_order_request_fail"),
            BUY_COUPONES_FRIEND_PAY_SUCCESS("a_buy_talony_friend_pay_success"),
            BUY_COUPONES_FRIEND_PAY_3DS("a_buy_talony_friend_pay_request_3ds"),
            BUY_COUPONES_FRIEND_PAY_FAIL("a_buy_talony_friend_pay_fail"),

            //buy coupon yourself
            BUY_COUPONES_YOURSELF_CREATE_ORDER_SUCCESS("a_buy_talony_yourself_create_order_request_success"),
            BUY_COUPONES_YOURSELF_CREATE_ORDER_FAIL("a_buy_talony_yourself_create_order_request_fail"),
            BUY_COUPONES_YOURSELF_PAY_SUCCESS("a_buy_talony_yourself_pay_request_success"),
            BUY_COUPONES_YOURSELF_PAY_3DS("a_buy_talony_yourself_pay_request_3ds"),
            BUY_COUPONES_YOURSELF_PAY_FAIL("a_buy_talony_yourself_pay_request_fail"),


        }

        // BUY_COUPONES_INVOICE_VIEW is the only buy view key without FRIEND or YOURSELF in its
        // name. It matches the unqualified BUY_COUPONES_INVOICE_CLOSE and
        // BUY_COUPONES_INVOICE_PAY_CLISK actions.
        enum class ViewPage(val event: String) {

            TRANSFER_COUPONES_CONTACT_VIEW("e_perekaz_talony_contacts_pick_view"),
            TRANSFER_COUPONES_PICK_VIEW("e_perekaz_talony_pick_view"),
            TRANSFER_COUPONES_SMS_VIEW("e_perekaz_talony_sms_dialog_view"),
            TRANSFER_COUPONES_FINAL_INVOICE("e_perekaz_talony_final_invoice_view"),
            /**
             * TRANSFER_LITRES has only this view key. Its request keys are in RequestEvent, and
             * ActionEvent has no entries for it.
             */
            TRANSFER_LITRES_FINAL_INVOICE("e_perekaz_litres_final_invoice_view"),

            // buy friend coupones
            BUY_COUPONES_INVOICE_VIEW("e_buy_talony_invoice_view"),
            BUY_COUPONES_FRIEND_VIEW("e_buy_talony_friend_view"),
            BUY_COUPONES_FRIEND_CONTACT_VIEW("e_buy_talony_friend_contact_view"),
            BUY_COUPONES_FRIEND_PAY_VIEW("e_buy_talony_friend_pay_view"),
            BUY_COUPONES_FRIEND_FINAL_INVOICE_VIEW("e_buy_talony_friend_final_invoice_view"),

            // buy coupones yourself
            BUY_COUPONES_YOURSELF_VIEW("e_buy_talony_yourself_view"),
            BUY_COUPONES_YOURSELF_PAY_VIEW("e_buy_talony_yorself_pay_view"),
            BUY_COUPONES_YOURSELF_FILAL_INVOICE_VIEW("e_buy_talony_yourself_final_invoice_view"),



        }
    }
}
