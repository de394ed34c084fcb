package com.altevik.android.domain.model;

/**
 * The texts that explain fuel coupons.
 */
public class FuelCouponInfoModel {
    private final String frontTitle;
    private final String mainDescription;
    private final String pointsFormula;
    private final String infoText;

    public FuelCouponInfoModel(String frontTitle, String mainDescription, String pointsFormula, String infoText) {
        this.frontTitle = frontTitle;
        this.mainDescription = mainDescription;
        this.pointsFormula = pointsFormula;
        this.infoText = infoText;
    }

    public String getFrontTitle() {
        return frontTitle;
    }

    public String getMainDescription() {
        return mainDescription;
    }

    public String getPointsFormula() {
        return pointsFormula;
    }

    public String getInfoText() {
        return infoText;
    }
}
