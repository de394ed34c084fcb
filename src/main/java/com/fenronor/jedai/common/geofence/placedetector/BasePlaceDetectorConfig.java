/*
 * Holds the settings shared by every place detector: an identifier, the set of place provider
 * configs it draws places from, and a persisted flag. Each concrete subclass has a builder that
 * extends the nested abstract builder. The builder carries the identifier and persisted flag,
 * collects its own provider set, and calls this constructor from build(). The constructor keeps
 * the given set reference as it is, so the config and the builder that built it share one set.
 */
package com.fenronor.jedai.common.geofence.placedetector;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;

import java.util.Set;

public abstract class BasePlaceDetectorConfig {

    @NonNull
    private final String mIdentifier;

    @NonNull
    private final Set<BasePlaceProviderConfig> mBasePlaceProviderConfigs;

    private final boolean mPersisted;

    public BasePlaceDetectorConfig(@NonNull String identifier,
                                   @NonNull Set<BasePlaceProviderConfig> placeProviderConfigs,
                                   boolean persisted) {
        this.mIdentifier = identifier;
        this.mBasePlaceProviderConfigs = placeProviderConfigs;
        this.mPersisted = persisted;
    }

    @NonNull
    public Set<BasePlaceProviderConfig> getBasePlaceProviderConfigs() {
        return this.mBasePlaceProviderConfigs;
    }

    @NonNull
    public String getIdentifier() {
        return this.mIdentifier;
    }

    public boolean getPersisted() {
        return this.mPersisted;
    }

    /**
     * Prints only the identifier and the provider configs; the persisted flag is not part of the
     * output.
     */
    @Override
    public String toString() {
        return "BasePlaceDetectorConfig{" +
                "mIdentifier='" + mIdentifier + '\'' +
                ", mBasePlaceProviderConfigs=" + mBasePlaceProviderConfigs +
                '}';
    }

    public static abstract class PlaceDetectorConfigBuilder {

        @NonNull
        private final String mIdentifier;

        private final boolean mPersisted;

        /**
         * Delegates with persisted set to false, so a detector built through this constructor is
         * not persisted.
         */
        public PlaceDetectorConfigBuilder(@NonNull String detectorIdentifier) {
            this(detectorIdentifier, false);
        }

        public PlaceDetectorConfigBuilder(@NonNull String detectorIdentifier, boolean persisted) {
            this.mIdentifier = detectorIdentifier;
            this.mPersisted = persisted;
        }

        @NonNull
        public String getIdentifier() {
            return this.mIdentifier;
        }

        public boolean getPersisted() {
            return this.mPersisted;
        }

        /**
         * Each concrete builder creates its own config type from its accumulated state; the return
         * type is the base type, so callers downcast to reach subclass getters.
         */
        @NonNull
        public abstract BasePlaceDetectorConfig build();
    }
}
