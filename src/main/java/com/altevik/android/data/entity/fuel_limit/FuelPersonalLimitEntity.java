/*
 * Groups a list of per-fuel limit balances with a text block. Gson parses them from JSON, and the
 * class is marked as a Realm model. Each list item is a FuelLimitBalanceEntity, and the text block
 * is a TextFuelLimitBalanceEntity, each read from its own nested JSON object.
 */
package com.altevik.android.data.entity.fuel_limit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;

import java.util.List;

public class FuelPersonalLimitEntity implements RealmModel {
    /**
     * The list starts null and stays null when the JSON has no fuelLimitBalances key, so callers
     * must check for null before iterating.
     */
    @SerializedName("fuelLimitBalances")
    @Expose
    private List<FuelLimitBalanceEntity> fuelLimitBalances = null;
    @SerializedName("textFuelLimitBalance")
    @Expose
    private TextFuelLimitBalanceEntity textFuelLimitBalance;

    public List<FuelLimitBalanceEntity> getFuelLimitBalances() {
        return fuelLimitBalances;
    }

    public TextFuelLimitBalanceEntity getTextFuelLimitBalance() {
        return textFuelLimitBalance;
    }

    public void setFuelLimitBalances(List<FuelLimitBalanceEntity> fuelLimitBalances) {
        this.fuelLimitBalances = fuelLimitBalances;
    }

    public void setTextFuelLimitBalance(TextFuelLimitBalanceEntity textFuelLimitBalances) {
        this.textFuelLimitBalance = textFuelLimitBalances;
    }

}
