/*
 * Declares the contract for one recognised activity record: its type, start and stop coordinates,
 * location ids, geohashes, and timestamps in two forms, plus confidence values and three settable
 * fields (extended info, vehicle type, extra state). Implementations are filled from a database
 * row through restore(Cursor).
 */
package com.fenronor.jedai.common.activity;

import android.database.Cursor;

import androidx.annotation.NonNull;

/**
 * An Activity is the result of activity managers recognition process.
 * Example of activity is WALKING
 */

public interface Activity {
    /**
     * Redeclaring equals here does not force an override; an implementation without one compares
     * by identity.
     */
    @Override
    public boolean equals(Object o);

    public int getActivityType();

    public double getDistance();

    public int getRole();

    public long getStopLocationId();

    public long getId();

    public double getStartLatitude();

    public double getStartLongitude();

    public String getStartGeohash();

    public String getStopGeohash();

    public int getExtendedInfo();

    public void setExtendedInfo(int flag);

    public int getVehicleType();

    public void setVehicleType(int type);

    public void restore(Cursor cursor);

    public long getStartTimestamp();

    public double getStopLatitude();

    public long getStartLocationId();

    public long getStopTimestamp();

    public double getStopLongitude();

    public long getStartTimestampLocal();

    public long getStopTimestampLocal();

    public int getInCarConfidence();

    public int getRideConfidence();

    @NonNull
    public String toString();

    public String getExtraState();

    public void setExtraState(String extraState);
    
    public boolean isCanceled();
}
