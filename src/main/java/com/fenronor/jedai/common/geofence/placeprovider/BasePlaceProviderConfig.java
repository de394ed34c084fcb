/*
 * Root of all place provider configs, holding only an identifier. Its abstract builder stores the
 * identifier, and concrete builders pass it back through getIdentifier() when their build() calls
 * a subclass constructor.
 */
package com.fenronor.jedai.common.geofence.placeprovider;

import androidx.annotation.NonNull;

public abstract class BasePlaceProviderConfig {

    @NonNull
    private String mIdentifier;

    public BasePlaceProviderConfig(@NonNull String identifier) {
        this.mIdentifier = identifier;
    }

    @NonNull
    public String getIdentifier() {
        return this.mIdentifier;
    }

    @Override
    public String toString() {
        return "BasePlaceProviderConfig{" +
                "mIdentifier='" + mIdentifier +
                '\'' +
                '}';
    }

    /**
     * Subclass builders add their own fields and implement build(); this level supplies only the
     * identifier.
     */
    public static abstract class PlaceProviderConfigBuilder {

        @NonNull
        private final String mIdentifier;

        public PlaceProviderConfigBuilder(@NonNull String identifier) {
            this.mIdentifier = identifier;
        }

        @NonNull
        public abstract BasePlaceProviderConfig build();

        @NonNull
        public String getIdentifier() {
            return this.mIdentifier;
        }
    }
}
