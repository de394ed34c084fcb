/*
 * Enumerates the Lokal analytics events that the Lokal object hands out through its Partner
 * properties.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.enums

import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.PartnerEvent

/**
 * Each constant passes its string here, overriding PartnerEvent.event. Callers read this string
 * rather than the constant's name.
 */
enum class LokalEvent(
    override val event: String
) : PartnerEvent{
    E_PAY_LOKAL("e_pay_lokal"),
    E_LOKAL_VIEW("e_lokal_view"),
    E_LOKAL_SUCCESS("e_lokal_success"),
    E_LOKAL_RULES_VIEW("a_lokal_rulesview"),
    A_GET_LOKAL("a_get_lokal"),
    A_LOKAL_ENTER_CLICK("a_lokalenter_click"),
    A_LOKAL_CHECK_BOX("a_lokal_checkbox"),
    A_LOKAL_ARROW_BACK("a_lokal_arrowback"),
    A_LOKAL_BUTTON_CLICK("a_lokal_buttonclick"),
    A_LOKAL_SUCCESS_BACK("a_lokal_successclick"),
    A_LOKAL_RULES_CLICK("a_lokal_rulesclick"),
    A_LOKAL_RULES_BACK("a_lokal_rulesback")
}
