/*
 * Holds a single info text in a final field that is set only by the constructor.
 */
package com.altevik.android.presentation.view_model.mapper;

public class GoodsCouponInfoViewModel {
    private final String infoText;

    public GoodsCouponInfoViewModel(String infoText) {
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }
}
