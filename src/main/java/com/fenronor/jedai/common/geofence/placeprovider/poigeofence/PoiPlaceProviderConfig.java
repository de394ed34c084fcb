/*
 * Holds the list of POI provider configurations a geofence place provider should use, and it can
 * only be created through the nested builder because its constructor is private. Each builder
 * constructor takes the default identifier or a given one, and the three-argument form also takes
 * an initial list. build copies the builder's list into a new config.
 */
package com.fenronor.jedai.common.geofence.placeprovider.poigeofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;
import com.fenronor.jedai.common.poi.config.PoiProviderConfig;

import java.util.ArrayList;
import java.util.List;

public class PoiPlaceProviderConfig extends BasePlaceProviderConfig {

    private final List<PoiProviderConfig> mPoiConfigs = new ArrayList<>();

    private PoiPlaceProviderConfig(@NonNull final String identifier, @NonNull List<PoiProviderConfig> poiConfigs) {
        super(identifier);
        // Copies the list with its order and duplicates, so the builder's list and the config's
        // list are separate after build.
        mPoiConfigs.addAll(poiConfigs);
    }

    public List<PoiProviderConfig> getPoiConfigs() {
        return mPoiConfigs;
    }

    public static class PoiPlaceProviderConfigBuilder extends PlaceProviderConfigBuilder {

        private static final String DEFAULT_IDENTIFIER = "com.fenronor.geofence.provider.poi";
        private final List<PoiProviderConfig> mPoiConfigs = new ArrayList<>();

        public PoiPlaceProviderConfigBuilder() {
            super(DEFAULT_IDENTIFIER);
        }

        public PoiPlaceProviderConfigBuilder(@NonNull final String identifier) {
            // Delegates with a fresh empty list, so the built config has no POI configs, as with
            // the no-argument constructor.
            this(identifier, new ArrayList<>());
        }

        public PoiPlaceProviderConfigBuilder(@NonNull final String identifier,
                                             @NonNull final List<PoiProviderConfig> poiConfigs) {
            super(identifier);
            // Copies the caller's list, so later changes to it do not reach the builder.
            mPoiConfigs.addAll(poiConfigs);
        }

        @NonNull
        @Override
        public PoiPlaceProviderConfig build() {
            return new PoiPlaceProviderConfig(getIdentifier(), mPoiConfigs);
        }
    }

}
