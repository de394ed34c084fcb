/*
 * Groups a text header with a list of per-fuel limit rows. Both parts are supplied at
 * construction, and there are no setters.
 */
package com.altevik.android.presentation.view_model.fuel_limit;

import java.util.List;

public class FuelPersonalLimitViewModel {

    private TextFuelLimitBalanceViewModel textFuelLimitBalance;
    /**
     * The list reference is stored and returned as given, so later changes by the caller show
     * through getFuelLimitBalances.
     */
    private List<FuelLimitBalanceViewModel> fuelLimitBalances;

    public FuelPersonalLimitViewModel(TextFuelLimitBalanceViewModel textFuelLimitBalance, List<FuelLimitBalanceViewModel> fuelLimitBalances) {
        this.textFuelLimitBalance = textFuelLimitBalance;
        this.fuelLimitBalances = fuelLimitBalances;
    }

    public List<FuelLimitBalanceViewModel> getFuelLimitBalances() {
        return fuelLimitBalances;
    }

    public TextFuelLimitBalanceViewModel getTextFuelLimitBalance() {
        return textFuelLimitBalance;
    }

}
