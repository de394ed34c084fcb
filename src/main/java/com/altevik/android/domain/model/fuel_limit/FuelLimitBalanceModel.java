/*
 * Holds one fuel type and its limit as plain strings, set once in the constructor and read back
 * through getters, with no setters.
 */
package com.altevik.android.domain.model.fuel_limit;

public class FuelLimitBalanceModel {

    private String fuelType;
    private String limit;

    /**
     * Both values are stored as given, with no parsing or null checks, so the limit keeps whatever
     * text format the caller supplied.
     */
    public FuelLimitBalanceModel(String fuelType, String limit) {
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
