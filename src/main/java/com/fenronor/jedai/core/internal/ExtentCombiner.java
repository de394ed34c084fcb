/*
 * Merges location configs by taking the smallest version and, independently, the smallest size, so
 * a result may pair values from different entries. For example items (size 5, version 3) and (size
 * 2, version 7) with cached (size 4, version 1) give size 2, version 1. Every entry is cast to
 * LocationConfig.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;

public final class ExtentCombiner implements Combiner {
    @Override
    public final CombinableEntry combine(@NonNull Collection<CombinableEntry> items, @NonNull CombinableEntry cachedValue) {
        // Starting from the maximum values means an empty collection makes combine return exactly
        // the cached entry's size and version.
        long version = Long.MAX_VALUE;
        float size = Float.MAX_VALUE;

        for (CombinableEntry item : items) {
            LocationConfig config = (LocationConfig) item;
            long v = config.getVersion();
            float s = config.getSize();
            if (version > v) {
                version = v;
            }

            if (size > s) {
                size = s;
            }
        }

        LocationConfig config = (LocationConfig) cachedValue;
        long minVersion = config.getVersion();
        float minSize = config.getSize();
        if (version > minVersion) {
            version = minVersion;
        }

        if (size > minSize) {
            size = minSize;
        }

        return new LocationConfig(size, version);
    }

    @Override
    public final CombinableEntry combineExcluding(@NonNull Collection<CombinableEntry> items, @NonNull CombinableEntry itemToExclude) {
        long version = Long.MAX_VALUE;
        float size = Float.MAX_VALUE;
        Iterator<CombinableEntry> iterator = items.iterator();

        while (iterator.hasNext()) {
            CombinableEntry item = iterator.next();
            // Exclusion is by reference, not equals, so an equal but distinct entry still takes
            // part; if nothing is left, the result holds Float.MAX_VALUE and Long.MAX_VALUE.
            if (item != itemToExclude) {
                LocationConfig config = (LocationConfig) item;
                long v = config.getVersion();
                float s = config.getSize();
                if (version > v) {
                    version = v;
                }

                if (size > s) {
                    size = s;
                }
            }
        }

        return new LocationConfig(size, version);
    }
}
