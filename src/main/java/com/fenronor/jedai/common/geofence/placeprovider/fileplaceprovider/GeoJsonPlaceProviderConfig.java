/*
 * Marks a file place provider as GeoJSON-backed; it adds no fields beyond the file-based base. Its
 * builder requires both an identifier and a file path, then copies the defaults held in the
 * inherited builder into the private constructor.
 */
package com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider;

import androidx.annotation.NonNull;

public class GeoJsonPlaceProviderConfig extends BaseFilePlaceProviderConfig {

    /**
     * Private, so the nested builder is the only way to create an instance.
     */
    private GeoJsonPlaceProviderConfig(@NonNull String placeProviderIdentifier,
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

    public static class GeoJSONPlaceProviderConfigBuilder extends BaseFilePlaceProviderBuilder {

        public GeoJSONPlaceProviderConfigBuilder(@NonNull String placeProviderIdentifier,
                                                 @NonNull String placesFileUrl) {
            super(placeProviderIdentifier, placesFileUrl);
        }

        @Override
        public @NonNull BaseFilePlaceProviderConfig build() {
            return new GeoJsonPlaceProviderConfig(this.getIdentifier(),
                    this.getPlacesFilePath(),
                    this.getDefaultPlaceName(),
                    this.getDefaultPlaceType(),
                    this.getDefaultPlaceBrandId(),
                    this.getDefaultPlaceBrandName());
        }
    }
}
