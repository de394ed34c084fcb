/*
 * Callback for a chosen partner model; the activity implements it and hands itself to the screen.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner

import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel

interface OnPartnerChose {

    fun onPartnerChose(partner: PointsPartnerListModel)
}
