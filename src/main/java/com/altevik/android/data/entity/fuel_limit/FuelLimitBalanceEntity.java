/*
 * Pairs one fuel type with its limit, as parsed from JSON. Both values stay strings, so a caller
 * must parse the limit before using it as a number.
 */
package com.altevik.android.data.entity.fuel_limit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FuelLimitBalanceEntity {
    @SerializedName("fuelType")
    @Expose
    private String fuelType;

    @SerializedName("limit")
    @Expose
    private String limit;

    public String getFuelType() {
        return fuelType;
    }
    public String getLimit() {
        return limit;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }
    public void setLimit(String limit) {
        this.limit = limit;
    }
}
