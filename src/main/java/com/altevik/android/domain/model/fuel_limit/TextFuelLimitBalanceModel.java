/*
 * Holds a title and an info text for the fuel limit display, both read-only after construction.
 */
package com.altevik.android.domain.model.fuel_limit;

public class TextFuelLimitBalanceModel {

    private String infoText;
    private String title;

    /**
     * The constructor takes the title before the info text, the reverse of the field declarations.
     */
    public TextFuelLimitBalanceModel(String title, String infoText) {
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
