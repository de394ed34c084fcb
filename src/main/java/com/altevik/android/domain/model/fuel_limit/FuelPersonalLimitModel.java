/*
 * Groups a text block (title and info text) with a list of per-fuel limit balances into one
 * personal-limit result. Both parts are passed in at construction and only read afterwards.
 */
package com.altevik.android.domain.model.fuel_limit;

import java.util.List;

public class FuelPersonalLimitModel {

    private List<FuelLimitBalanceModel> fuelLimitBalances;
    private TextFuelLimitBalanceModel textFuelLimitBalance;

    /**
     * The text part comes first and the list second, the reverse of the field order; the list
     * reference is kept as passed, so later changes to that list show through the getter.
     */
    public FuelPersonalLimitModel(TextFuelLimitBalanceModel textFuelLimitBalance, List<FuelLimitBalanceModel> fuelLimitBalances) {
        this.textFuelLimitBalance = textFuelLimitBalance;
        this.fuelLimitBalances = fuelLimitBalances;
    }

    public List<FuelLimitBalanceModel> getFuelLimitBalances() {
        return fuelLimitBalances;
    }

    public TextFuelLimitBalanceModel getTextFuelLimitBalance() {
        return textFuelLimitBalance;
    }
}
