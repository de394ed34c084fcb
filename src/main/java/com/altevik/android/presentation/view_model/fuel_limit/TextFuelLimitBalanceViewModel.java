/*
 * Holds a title and an info text, set only in the constructor and read back through getters.
 */
package com.altevik.android.presentation.view_model.fuel_limit;

public class TextFuelLimitBalanceViewModel {

    private String title;
    private String infoText;

    public TextFuelLimitBalanceViewModel(String title, String infoText) {
        this.title = title;
        this.infoText = infoText;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getTitle() {
        return title;
    }
    
}
