/*
 * Detector settings that add a radius and a distance to the base identifier, provider set and
 * persisted flag. The builder starts with defaults of 50 and 10, accepts provider configs of any
 * kind and any number, and widens the int values to long when build() passes them to the private
 * constructor. Unlike the personal detector builder, build() adds no default provider, so a config
 * with an empty provider set is possible.
 */
package com.fenronor.jedai.common.geofence.placedetector;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;

import java.util.HashSet;
import java.util.Set;

public class GenericPlaceDetectorConfig extends BasePlaceDetectorConfig {

    private final long mRadius;

    private final long mDistance;

    /**
     * Private, so instances come only from the nested builder.
     */
    private GenericPlaceDetectorConfig(@NonNull String identifier,
                                       boolean persisted,
                                       long radius,
                                       long distance,
                                       @NonNull Set<BasePlaceProviderConfig> basePlaceProviderConfigs) {
        super(identifier,
                basePlaceProviderConfigs,
                persisted);
        this.mRadius = radius;
        this.mDistance = distance;
    }

    public long getDistance() {
        return this.mDistance;
    }

    public long getRadius() {
        return this.mRadius;
    }

    public static class GenericPlaceDetectorConfigBuilder extends PlaceDetectorConfigBuilder {

        /**
         * Used when setRadius and setDistance are never called; the code attaches no unit to
         * either value.
         */
        private static final int DEFAULT_RADIUS = 50;

        private static final int DEFAULT_DISTANCE = 10;

        @NonNull
        private final Set<BasePlaceProviderConfig> mBasePlaceProviderConfigs = new HashSet<>();

        private int mRadius = DEFAULT_RADIUS;

        private int mDistance = DEFAULT_DISTANCE;

        public GenericPlaceDetectorConfigBuilder(String detectorIdentifier) {
            super(detectorIdentifier);
        }

        public GenericPlaceDetectorConfigBuilder(String detectorIdentifier, boolean persisted) {
            super(detectorIdentifier, persisted);
        }

        public GenericPlaceDetectorConfigBuilder addPlaceProviderConfig(@NonNull
                                                                                BasePlaceProviderConfig basePlaceProviderConfig) {
            this.mBasePlaceProviderConfigs.add(basePlaceProviderConfig);
            return this;
        }

        @Override
        public @NonNull BasePlaceDetectorConfig build() {
            return new GenericPlaceDetectorConfig(this.getIdentifier(),
                    this.getPersisted(),
                    this.mRadius,
                    this.mDistance,
                    this.mBasePlaceProviderConfigs);
        }

        /**
         * Returns the builder so calls can be chained, for example
         * setRadius(100).setDistance(20).build().
         */
        public GenericPlaceDetectorConfigBuilder setDistance(int distance) {
            this.mDistance = distance;
            return this;
        }

        public GenericPlaceDetectorConfigBuilder setRadius(int radius) {
            this.mRadius = radius;
            return this;
        }
    }
}
