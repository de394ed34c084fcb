/*
 * Wraps a callback and a partner in a no-argument Kotlin function; invoke forwards both to the
 * grid or list item's handler, chosen by itemKind, and returns that handler's result.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner;

import com.altevik.android.domain.model_kt.transfer_points.PointsPartnerListModel;

import kotlin.jvm.functions.Function0;

public final /* synthetic */  class PartnerItemInvoker implements Function0 {
    public final /* synthetic */ int itemKind;
    public final /* synthetic */ OnPartnerChose onPartnerChose;
    public final /* synthetic */ PointsPartnerListModel partner;

    public /* synthetic */ PartnerItemInvoker(OnPartnerChose onPartnerChose, PointsPartnerListModel pointsPartnerListModel, int i) {
        this.itemKind = i;
        this.onPartnerChose = onPartnerChose;
        this.partner = pointsPartnerListModel;
    }

    /**
     * For example, itemKind 0 calls the grid handler, while 1 or -1 calls the list handler;
     * whatever the handler returns is passed back unchanged.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 selects the grid item handler, anything else the list item handler
        switch (this.itemKind) {
            case 0:
                return ChoosePartnerScreenKt$PartnerItemGrid$1.invoke$lambda$0(this.onPartnerChose, this.partner);
            default:
                return ChoosePartnerScreenKt$PartnerItemList$1.invoke$lambda$0(this.onPartnerChose, this.partner);
        }
    }
}
