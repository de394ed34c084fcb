/*
 * File-backed place provider config that also carries three ints: version, size1 and size2. Unlike
 * the other configs, these values are not set by the builder and can be changed on the built
 * object through public setters. Every new instance starts at 0, 1 and 2, and a caller wanting
 * other values must set them after build().
 */
package com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider;

import androidx.annotation.NonNull;

public class PlacesPlaceProviderConfig extends BaseFilePlaceProviderConfig {

    /**
     * The initializers are the only source of these starting values, since neither the constructor
     * nor the builder touches them.
     */
    private int version = 0;

    private int size1 = 1;

    private int size2 = 2;

    private PlacesPlaceProviderConfig(@NonNull String placeProviderIdentifier,
                                      @NonNull String placesFilePath,
                                      String defaultPlaceName,
                                      String defaultPlaceType,
                                      String defaultPlaceBrandId,
                                      String defaultPlaceBrandName) {
        super(placeProviderIdentifier,
                placesFilePath,
                defaultPlaceName,
                defaultPlaceType,
                defaultPlaceBrandId,
                defaultPlaceBrandName);
    }

    public int getSize1() {
        return this.size1;
    }

    public int getSize2() {
        return this.size2;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Mutates the config itself, so every holder of the same instance sees the new value.
     */
    public void setSize1(int size1) {
        this.size1 = size1;
    }

    public void setSize2(int size2) {
        this.size2 = size2;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public static class PlacesPlaceProviderConfigBuilder extends BaseFilePlaceProviderBuilder {

        public PlacesPlaceProviderConfigBuilder(@NonNull String placeProviderIdentifier,
                                                @NonNull String placesFileUrl) {
            super(placeProviderIdentifier, placesFileUrl);
        }

        @Override
        public @NonNull BaseFilePlaceProviderConfig build() {
            return new PlacesPlaceProviderConfig(this.getIdentifier(),
                    this.getPlacesFilePath(),
                    this.getDefaultPlaceName(),
                    this.getDefaultPlaceType(),
                    this.getDefaultPlaceBrandId(),
                    this.getDefaultPlaceBrandName());
        }
    }
}
