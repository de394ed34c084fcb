/*
 * Groups liters, points and price as floats; each starts at 0 and is replaced unchanged by its
 * setter, with no range checks.
 */
package com.altevik.android.domain.model.okkopelka;

public class PointsModel {
    private float liters;
    private float points;
    private float price;

    public PointsModel() {
    }

    public void setLiters(float liters) {
        this.liters = liters;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
