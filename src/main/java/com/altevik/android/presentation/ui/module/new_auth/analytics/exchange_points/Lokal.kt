/*
 * Gives the Lokal partner flow a fixed analytics event for each of the twelve slots that Partner
 * declares, so code holding a Partner can read event names without knowing which partner it has.
 * The object keeps no state. Each property is a getter with no backing field, and it returns the
 * same LokalEvent constant on every read. The string that gets reported comes from the constant's
 * event value, not from the property name.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points

import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.Partner
import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base.PartnerEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.enums.LokalEvent

/**
 * As an object, Lokal is one shared instance. Passing Silpo in its place changes every event a
 * caller reads, because the two objects fill the same slots.
 */
object Lokal: Partner{
    override val ePayPartnerEvent: PartnerEvent
        get() = LokalEvent.E_PAY_LOKAL
    override val ePartnerViewEvent: PartnerEvent
        get() = LokalEvent.E_LOKAL_VIEW
    override val ePartnerSuccessEvent: PartnerEvent
        get() = LokalEvent.E_LOKAL_SUCCESS
    override val ePartnerRulesViewEvent: PartnerEvent
        get() = LokalEvent.E_LOKAL_RULES_VIEW
    override val aGetPartnerEvent: PartnerEvent
        get() = LokalEvent.A_GET_LOKAL
    override val aPartnerEnterClickEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_ENTER_CLICK
    override val aPartnerCheckBoxEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_CHECK_BOX
    override val aPartnerArrowBackEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_ARROW_BACK
    override val aPartnerButtonClickEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_BUTTON_CLICK
    override val aPartnerSuccessBackEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_SUCCESS_BACK
    override val aPartnerRulesClickEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_RULES_CLICK
    override val aPartnerRulesBackEvent: PartnerEvent
        get() = LokalEvent.A_LOKAL_RULES_BACK
}
