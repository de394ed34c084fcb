/*
 * Accessors for a visit record: plain and local enter and exit times, coordinates with accuracy
 * and altitude, a Poi id, algorithm type and model, SIM and network country strings, a setter for
 * the Poi, and conversion to and from database rows via Cursor and ContentValues.
 */
package com.fenronor.jedai.common.visit;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.poi.Poi;

public interface Visit {

    long getEnterDateTime();
    long getExitDateTime();
    double getLatitude();
    double getLongitude();
    int getAccuracy();
    double getAltitude();
    long getEnterDateTimeLocal();
    long getExitDateTimeLocal();
    long getPoiId();
    int getPoiAlgorithmType();
    long getId();

    Poi getPoiModel();

    void restore(Cursor cursor);
    ContentValues toContentValues();

    void setVisitPoi(Poi poi);

    String getSimCountry();
    String getNetCountry();

    @NonNull
    @Override
    String toString();

    @Override
    boolean equals(Object obj);

}
