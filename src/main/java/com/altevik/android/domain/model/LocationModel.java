package com.altevik.android.domain.model;

/**
 * A point in degrees, read through the public fields lat and lng.
 */
public class LocationModel {
    public double lat;
    public double lng;

    public LocationModel(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public String toString() {
        return "LocationModel{lat=" + lat + ", lng=" + lng + '}';
    }
}
