/*
 * Declares the twelve analytics events that a partner flow reports. Each is typed as PartnerEvent,
 * so an implementation such as Lokal or Silpo can return constants from its own enum.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics.exchange_points.base

interface Partner {
    val ePayPartnerEvent: PartnerEvent
    val ePartnerViewEvent: PartnerEvent
    val ePartnerSuccessEvent: PartnerEvent
    val ePartnerRulesViewEvent: PartnerEvent
    val aGetPartnerEvent: PartnerEvent
    val aPartnerEnterClickEvent: PartnerEvent
    val aPartnerCheckBoxEvent: PartnerEvent
    val aPartnerArrowBackEvent: PartnerEvent
    val aPartnerButtonClickEvent: PartnerEvent
    val aPartnerSuccessBackEvent: PartnerEvent
    val aPartnerRulesClickEvent: PartnerEvent
    val aPartnerRulesBackEvent: PartnerEvent
}
