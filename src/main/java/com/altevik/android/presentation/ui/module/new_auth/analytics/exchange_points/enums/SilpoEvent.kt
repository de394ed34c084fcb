/*
 * Enumerates the Silpo analytics events that the Silpo object returns for its Partner slots.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.enums

import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.PartnerEvent

/**
 * The constructor argument becomes PartnerEvent.event, so renaming a constant leaves its reported
 * string unchanged.
 */
enum class SilpoEvent(
    override val event: String
) : PartnerEvent{
    E_PAY_SILPO("e_pay_silpo"),
    E_SILPO_VIEW("e_silpo_view"),
    E_SILPO_SUCCESS("e_silpo_success"),
    E_SILPO_RULES_VIEW("a_silpo_rulesview"),
    A_GET_SILPO("a_get_silpo"),
    A_SILPO_ENTER_CLICK("a_silpoenter_click"),
    A_SILPO_CHECK_BOX("a_silpo_checkbox"),
    A_SILPO_ARROW_BACK("a_silpo_arrowback"),
    A_SILPO_BUTTON_CLICK("a_silpo_buttonclick"),
    A_SILPO_SUCCESS_BACK("a_silpo_successclick"),
    A_SILPO_RULES_CLICK("a_silpo_rulesclick"),
    A_SILPO_RULES_BACK("a_silpo_rulesback")
}
