/*
 * Declares the storage contract for location data and named records: queries over a start and end
 * time range, lookups by id, inserts from ContentValues or from explicit fields, and parsing of
 * text into an id and Location pair.
 */
package com.fenronor.jedai.core.internal;

import android.content.ContentValues;
import android.location.Location;
import android.util.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LocationCallback {
   @NotNull
   List<LocationRecord> getRecords(long startTime, long endTime);

   @NotNull
   List<Location> getLocations(long startTime, long endTime, Integer maxCount, String filter, float threshold);

   LocationRecord getRecord(long id);

   @NotNull
   List<LocationRecord> findRecords(long startTime, long endTime, String filter, boolean ascending);

   Location getLocation(long id);

   @NotNull
   List<Pair<Long, Location>> getLocationPairs(long startTime, long endTime, boolean ascending);

   boolean saveLocation(@NotNull ContentValues values);

   Pair<Long, Location> getLastLocation(long timestamp, boolean inclusive);

   long insertRecord(long startTime, long endTime, @NotNull String name, float value);

   long insertValues(@NotNull ContentValues values);

   Pair<Long, Location> parseLocation(String text);
}
