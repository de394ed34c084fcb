/*
 * Detector settings for personal places, adding only a distance to the base fields. The builder
 * defaults to a fixed identifier, persisted false and distance 50, and it accepts only personal
 * place provider configs. When build() finds no provider configured, it inserts a default personal
 * provider config, so every config it builds has at least one provider.
 */
package com.fenronor.jedai.common.geofence.placedetector;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;
import com.fenronor.jedai.common.geofence.placeprovider.personalgeofence.PersonalPlaceProviderConfig;

import java.util.HashSet;
import java.util.Set;

public class PersonalPlaceDetectorConfig extends BasePlaceDetectorConfig {

    private final long mDistance;

    private PersonalPlaceDetectorConfig(@NonNull String identifier,
                                   boolean persisted,
                                   long distance,
                                   @NonNull Set<BasePlaceProviderConfig> basePlaceProviderConfigs) {
            super(identifier, basePlaceProviderConfigs, persisted);
        this.mDistance = distance;
    }


    public long getDistance() {
        return this.mDistance;
    }

    public static class PersonalPlaceDetectorConfigBuilder extends PlaceDetectorConfigBuilder {

        /**
         * Used when setDistance is never called; it differs from the generic detector's default
         * distance of 10.
         */
        private static final int DEFAULT_DISTANCE = 50;

        private static final String DEFAULT_IDENTIFIER = "com.fenronor.geofence.detector.personal";

        @NonNull
        private final Set<BasePlaceProviderConfig> mBasePlaceProviderConfigs = new HashSet<>();

        private int mDistance = DEFAULT_DISTANCE;

        /**
         * There is no identifier-only constructor; callers either take the default identifier with
         * persisted false or pass both values.
         */
        public PersonalPlaceDetectorConfigBuilder() {
            this(DEFAULT_IDENTIFIER, false);
        }

        public PersonalPlaceDetectorConfigBuilder(String detectorIdentifier, boolean persisted) {
            super(detectorIdentifier, persisted);
        }

        /**
         * The narrower parameter type keeps every entry in the set a personal provider config,
         * even though the set is declared with the base type.
         */
        public PersonalPlaceDetectorConfigBuilder addPlaceProviderConfig(@NonNull PersonalPlaceProviderConfig basePlaceProviderConfig) {
            this.mBasePlaceProviderConfigs.add(basePlaceProviderConfig);
            return this;
        }

        @Override
        public @NonNull BasePlaceDetectorConfig build() {
            // The default provider is added to the builder's own set. A second build() call
            // therefore sees size 1 and adds no further default, and both configs share that set.
            if (mBasePlaceProviderConfigs.size() == 0) {
                mBasePlaceProviderConfigs.add(new PersonalPlaceProviderConfig.PersonalPlaceProviderConfigBuilder().build());
            }
            return new PersonalPlaceDetectorConfig(this.getIdentifier(),
                    this.getPersisted(),
                    this.mDistance,
                    this.mBasePlaceProviderConfigs);
        }

        /**
         * No range check is made; the int is widened to long in build().
         */
        public PersonalPlaceDetectorConfigBuilder setDistance(int distance) {
            this.mDistance = distance;
            return this;
        }
    }
}
