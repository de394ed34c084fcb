/*
 * Sends analytics for exchanging points with partners. Every event name comes from PartnerEvent.
 * Some entries are plain names, and others are templates with a %s that is filled with the
 * partner's lowercase name. The partner-taking send overloads pair with those templates, while the
 * others take only the event and an optional parameter map.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

import com.altevik.android.domain.model_kt.transfer_points.enums.PointsPartner

import java.util.HashMap

interface ExchangePointsAnalytics {
    fun send(event: PartnerEvent, params: HashMap<String, Any>)
    fun send(event: PartnerEvent)

    /**
     * These overloads supply the partner whose name fills the %s in templated events.
     */
    fun send(event: PartnerEvent, pointsPartner: PointsPartner)
    fun send(
        event: PartnerEvent, pointsPartner: PointsPartner, params: HashMap<String, Any>
    )

    /**
     * The name string is private and can be read only through the two invoke operators.
     */
    enum class PartnerEvent(private val event: String) {
        A_EXCHANGE_PARTNERS_CLICK("a_exchange_partners_click"),
        E_EXCHANGE_PARTNERS_VIEW("e_exchage_partners_view"),
        A_EXCHANGE_PARTNER_CLICK("a_exchage_partner_click"),
        A_EXCHANGE_PARTNERS_ARROW_BACK("a_exchage_partners_arrowback"),
        A_EXCHANGE_PARTNERS_SMALL_CLICK("a_exchange_partners_small_click"),
        A_EXCHANGE_PARTNERS_LARGE_CLICK("a_exchange_partners_large_click"),
        A_GET_EXCHANGE_PARTNERS_SUCCESS("a_get_exchange_partners_success"),
        A_GET_EXCHANGE_PARTNERS_ERROR("a_get_exchange_partners_error"),
        A_GET_PARTNER("a_get_%s"),
        E_PARTNER_VIEW("e_%s_view"),
        A_PARTNER_ARROW_BACK("a_%s_arrowback"),
        A_PARTNER_CHECK_BOX("a_%s_checkbox"),
        A_PARTNER_BUTTON_CLICK("a_%s_buttonclick"),
        A_PARTNER_RULES_CLICK("a_%s_rulesclick"),
        A_PARTNER_POINTS_TRANSFER_SUCCESS("a_%s_points_transfer_success"),
        A_PARTNER_POINTS_TRANSFER_ERROR("a_%s_points_transfer_error"),
        A_PARTNER_RULES_VIEW("a_%s_rulesview"),
        A_PARTNER_RULES_BACK("a_%s_rulesback"),
        E_PARTNER_SUCCESS("e_%s_success"),
        A_PARTNER_GO_MAIN_CLICK("a_%s_go_main_click"),
        A_PARTNER_APP_REDIRECT_CLICK("a_%s_app_redirect_click");

        // Returns the stored string unchanged, so a templated entry keeps its %s.
        operator fun invoke(): String {
            return event
        }

        // Fills the template with the partner's own invoke() result in lowercase; if that returns
        // "ABC", E_PARTNER_VIEW yields "e_abc_view". String.format ignores the extra argument for
        // entries without %s.
        operator fun invoke(pointsPartner: PointsPartner): String {
            return event.format(pointsPartner().lowercase())
        }
    }
}
