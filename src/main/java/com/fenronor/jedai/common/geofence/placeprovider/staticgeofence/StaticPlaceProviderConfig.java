/*
 * Collects named static geofences for a geofence place provider, and it can only be created
 * through the nested builder because its constructor is private. The builder starts empty under a
 * default or given identifier, addStaticCircularGeofence adds entries one at a time, and build
 * copies the current set into a new config.
 */
package com.fenronor.jedai.common.geofence.placeprovider.staticgeofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;

import java.util.HashSet;
import java.util.Set;

public class StaticPlaceProviderConfig extends BasePlaceProviderConfig {

    private final Set<StaticGeofence> mStaticCircularGeofences = new HashSet<>();

    private StaticPlaceProviderConfig(@NonNull final String identifier, @NonNull final Set<StaticGeofence> geofences) {
        super(identifier);
        // Copies the set, so the builder can keep adding after build without changing configs it
        // has already built.
        mStaticCircularGeofences.addAll(geofences);
    }

    public Set<StaticGeofence> getStaticCircularGeofences() {
        return mStaticCircularGeofences;
    }

    public static class StaticPlaceProviderConfigBuilder extends PlaceProviderConfigBuilder {

        private static final String DEFAULT_IDENTIFIER = "com.fenronor.geofence.provider.static";

        private final Set<StaticGeofence> mStaticCircularGeofences = new HashSet<>();

        public StaticPlaceProviderConfigBuilder() {
            super(DEFAULT_IDENTIFIER);
        }

        public StaticPlaceProviderConfigBuilder(@NonNull final String identifier) {
            super(identifier);
        }

        @NonNull
        @Override
        public StaticPlaceProviderConfig build() {
            return new StaticPlaceProviderConfig(getIdentifier(), mStaticCircularGeofences);
        }

        public StaticPlaceProviderConfigBuilder addStaticCircularGeofence(@NonNull final StaticGeofence staticCircularGeofence) {
            // Set semantics apply: adding the same instance twice leaves a single entry.
            mStaticCircularGeofences.add(staticCircularGeofence);
            return this;
        }
    }

}
