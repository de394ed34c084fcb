/*
 * Holds the title and info text that go with the fuel limit balances. They are read from the
 * nested textFuelLimitBalance JSON object.
 */
package com.altevik.android.data.entity.fuel_limit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextFuelLimitBalanceEntity {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("infoText")
    @Expose
    private String infoText;

    public String getInfoText() {
        return infoText;
    }

    public String getTitle() {
        return title;
    }

    public void setInfoText(String infoText) {
        this.infoText = infoText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
