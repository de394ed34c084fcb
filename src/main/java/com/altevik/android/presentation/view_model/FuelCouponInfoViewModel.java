/*
 * Holds four texts set once by the constructor. There are no setters, so changing any text needs a
 * new instance; only infoText and mainDescription are exposed through getters.
 */
package com.altevik.android.presentation.view_model;

public class FuelCouponInfoViewModel {
    private String frontTitle;
    private String mainDescription;
    private String pointsFormula;
    private String infoText;

    public FuelCouponInfoViewModel(String frontTitle, String mainDescription, String pointsFormula, String infoText) {
        this.frontTitle = frontTitle;
        this.mainDescription = mainDescription;
        this.pointsFormula = pointsFormula;
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getMainDescription() {
        return mainDescription;
    }
}
