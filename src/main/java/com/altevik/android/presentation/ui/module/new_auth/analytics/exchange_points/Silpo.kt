/*
 * Supplies the Silpo partner flow's analytics events through the same twelve Partner slots that
 * Lokal fills, drawing each one from SilpoEvent. Nothing is stored: every property is a getter
 * with no backing field, so each read returns that SilpoEvent constant. Callers that only take a
 * Partner treat Silpo and Lokal alike and report whichever strings the chosen object yields.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points

import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.Partner
import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.PartnerEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.enums.SilpoEvent

/**
 * A single shared instance. Any code that takes a Partner can receive this object and read all
 * twelve of its events without special handling.
 */
object Silpo: Partner{
    override val ePayPartnerEvent: PartnerEvent
        get() = SilpoEvent.E_PAY_SILPO
    override val ePartnerViewEvent: PartnerEvent
        get() = SilpoEvent.E_SILPO_VIEW
    override val ePartnerSuccessEvent: PartnerEvent
        get() = SilpoEvent.E_SILPO_SUCCESS
    override val ePartnerRulesViewEvent: PartnerEvent
        get() = SilpoEvent.E_SILPO_RULES_VIEW
    override val aGetPartnerEvent: PartnerEvent
        get() = SilpoEvent.A_GET_SILPO
    override val aPartnerEnterClickEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_ENTER_CLICK
    override val aPartnerCheckBoxEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_CHECK_BOX
    override val aPartnerArrowBackEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_ARROW_BACK
    override val aPartnerButtonClickEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_BUTTON_CLICK
    override val aPartnerSuccessBackEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_SUCCESS_BACK
    override val aPartnerRulesClickEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_RULES_CLICK
    override val aPartnerRulesBackEvent: PartnerEvent
        get() = SilpoEvent.A_SILPO_RULES_BACK
}
