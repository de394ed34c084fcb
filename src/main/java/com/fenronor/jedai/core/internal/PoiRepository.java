package com.fenronor.jedai.core.internal;

import android.location.Location;

import com.fenronor.jedai.common.poi.Poi;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Data access for Points of Interest
 */
public interface PoiRepository {

    /**
     * Inserts {@code poi} in the storage
     * @param poi the poi to insert
     */
    long insert(@NotNull Poi poi);

    /**
     * Updates the POI with the given id
     * @param id id of the POI to update
     * @param revision revision of the POI
     * @param poi the new POI data
     */
    int update(@NotNull String id, int revision, @NotNull Poi poi);

    /**
     * Finds {@code poi} in the storage by its id
     * @param id id of the point of interest
     * @return the point of interest
     */
    Poi find(@NotNull String id);

    /**
     * Deletes the POI with the given {@code poiId} and {@code revision}.
     * @param poiId the id of the POI to delete
     * @param revision the revision of the POI
     * @return true when the deletion was successful.
     */
    boolean delete(@NotNull String poiId, int revision);

    /**
     * Lists the locations in {@code category}
     * @param category the Category to search in
     * @return a (potentially empty) list of locations in {@code category}
     */
    @NotNull
    List<Poi> list(@NotNull String category);

    /**
     * Search for locations which are {@code radius} meters around {@code location}
     * and are in {@code category}.
     * @param location the center of the circle where we will look for locations
     * @param radius the radius in meters measured from {@code location}
     * @param category the category of the searched locations
     * @return a (potentially empty) list of {@code POI} which are around {@code location}
     * and match {@code category}
     */
    @NotNull
    List<Poi> nearby(@NotNull Location location, double radius, @NotNull String category);
}
