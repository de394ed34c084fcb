package com.fenronor.jedai.core.repository.location;

import android.location.Location;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.fenronor.jedai.core.common.SystemTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the most recent locations in memory, up to a fixed number, dropping the oldest first.
 */
public class LocationHistoryImpl implements LocationHistory {

    private final SystemTime systemTime;
    private final int capacity;
    private final List<Location> locations = new ArrayList<>();

    public LocationHistoryImpl(SystemTime systemTime, int capacity) {
        this.systemTime = systemTime;
        this.capacity = capacity;
    }

    @Override
    public synchronized void onLocationChanged(Location location) {
        locations.add(location);
        if (locations.size() > capacity) {
            locations.remove(0);
        }
    }

    @Nullable
    @Override
    public synchronized Pair<Long, Location> getLastLocation(@Nullable String provider) {
        Location location = getLatestLocation(provider);
        return location == null ? null : new Pair<>(location.getTime(), location);
    }

    @Nullable
    @Override
    public synchronized Location getLatestLocation(@Nullable String provider) {
        for (int i = locations.size() - 1; i >= 0; i--) {
            Location location = locations.get(i);
            if (provider == null || provider.equals(location.getProvider())) {
                return location;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public synchronized Pair<Long, Location> getLocationSince(long windowMillis) {
        Pair<Long, Location> last = getLastLocation(null);
        if (last == null || systemTime.currentTimeMillis() - last.first > windowMillis) {
            return null;
        }
        return last;
    }

    /** The kept locations, oldest first; ids count from 1 in this order. */
    public synchronized List<Location> all() {
        return new ArrayList<>(locations);
    }

    public synchronized void clear() {
        locations.clear();
    }
}
