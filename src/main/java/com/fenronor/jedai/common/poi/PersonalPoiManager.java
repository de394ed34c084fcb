/*
 * Declares operations on a user's personal points of interest: building, saving, looking up and
 * deleting them by id, and reading home and work entries. It also tests whether a location is near
 * home or an office, given an accuracy value.
 */
package com.fenronor.jedai.common.poi;

import android.location.Location;

import androidx.annotation.NonNull;

import java.util.List;

public interface PersonalPoiManager {

    @NonNull Poi buildPersonalPoiWithName(Poi poi, @NonNull String address, @NonNull String id, @NonNull Point position);

    boolean savePersonalPoiWithPoi(@NonNull Poi poi);

    Poi getPersonalPoiWithId(@NonNull final String poiId);

    boolean deletePersonalPoiWithId(@NonNull final String poiId);

    /**
     * @return if location is near home
     */
    boolean isNearHome(int accuracy, @NonNull Location location);

    /**
     * @return if location is near any office
     */
    boolean isNearAnyOffice(int accuracy, @NonNull Location location);

    Poi getHome();

    String getHomeCountry();

    List<Poi> getHomePois();

    Poi getPrimaryWorkPoi();

    List<Poi> getWorkPois();

    List<Location> getWorkLocations();

    List<Poi> getPersonalPoiList(Location location, String address);

}
