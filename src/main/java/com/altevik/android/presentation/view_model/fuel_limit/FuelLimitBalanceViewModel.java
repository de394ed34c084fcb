/*
 * Pairs a fuel type label with its limit, both kept as strings. The values are set once in the
 * constructor and exposed only through getters.
 */
package com.altevik.android.presentation.view_model.fuel_limit;

public class FuelLimitBalanceViewModel {

    private String fuelType;
    private String limit;

    public FuelLimitBalanceViewModel(String fuelType, String limit) {
        this.fuelType = fuelType;
        this.limit = limit;
    }

    public String getFuelType() {
        return fuelType;
    }

    public String getLimit() {
        return limit;
    }

}
