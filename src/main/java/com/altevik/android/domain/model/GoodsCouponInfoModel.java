package com.altevik.android.domain.model;

/**
 * The text that explains goods coupons.
 */
public class GoodsCouponInfoModel {
    private final String infoText;

    public GoodsCouponInfoModel(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }
}
