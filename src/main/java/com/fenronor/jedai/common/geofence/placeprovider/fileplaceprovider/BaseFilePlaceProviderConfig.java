/*
 * Configures a provider that reads places from a file: the file path plus optional default name,
 * type, brand id and brand name. Default values that the builder never receives stay null. The
 * builder either takes an explicit identifier or falls back to a fixed one, and it takes the brand
 * as a single "id:name" string that it splits into two fields. Concrete subclasses only decide
 * which config class build() returns, copying these values through the inherited getters.
 */
package com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;

public abstract class BaseFilePlaceProviderConfig extends BasePlaceProviderConfig {

    private final String mPlacesFilePath;

    private final String mDefaultPlaceBrandId;

    private final String mDefaultPlaceBrandName;

    private final String mDefaultPlaceName;

    private final String mDefaultPlaceType;

    /**
     * Parameter order is name, type, brand id, brand name, which differs from the field order;
     * subclass constructors and builders must pass the values in this order.
     */
    public BaseFilePlaceProviderConfig(@NonNull String placeProviderIdentifier,
                                       @NonNull String placesFilePath,
                                       String defaultPlaceName,
                                       String defaultPlaceType,
                                       String defaultPlaceBrandId,
                                       String defaultPlaceBrandName) {
        super(placeProviderIdentifier);
        this.mPlacesFilePath = placesFilePath;
        this.mDefaultPlaceName = defaultPlaceName;
        this.mDefaultPlaceType = defaultPlaceType;
        this.mDefaultPlaceBrandId = defaultPlaceBrandId;
        this.mDefaultPlaceBrandName = defaultPlaceBrandName;
    }

    public String getDefaultPlaceBrandId() {
        return this.mDefaultPlaceBrandId;
    }

    public String getDefaultPlaceBrandName() {
        return this.mDefaultPlaceBrandName;
    }

    public String getDefaultPlaceName() {
        return this.mDefaultPlaceName;
    }

    public String getDefaultPlaceType() {
        return this.mDefaultPlaceType;
    }

    /**
     * Returns the same path string the builder received; the method name notwithstanding, no
     * conversion takes place.
     */
    @NonNull
    public String getPlacesFileUrl() {
        return this.mPlacesFilePath;
    }

    public static abstract class BaseFilePlaceProviderBuilder extends PlaceProviderConfigBuilder {

        /**
         * Applied only by the one-argument constructor below.
         */
        private static final String DEFAULT_IDENTIFIER = "com.fenronor.geofence.provider.file";

        private final String mPlacesFilePath;

        private String mDefaultPlaceBrandId;

        private String mDefaultPlaceBrandName;

        private String mDefaultPlaceName;

        private String mDefaultPlaceType;

        public BaseFilePlaceProviderBuilder(@NonNull String placesFilePath) {
            this(DEFAULT_IDENTIFIER, placesFilePath);
        }

        public BaseFilePlaceProviderBuilder(@NonNull String placeProviderIdentifier, @NonNull String placesFilePath) {
            super(placeProviderIdentifier);
            this.mPlacesFilePath = placesFilePath;
        }

        public String getDefaultPlaceBrandId() {
            return this.mDefaultPlaceBrandId;
        }

        public String getDefaultPlaceBrandName() {
            return this.mDefaultPlaceBrandName;
        }

        public String getDefaultPlaceName() {
            return this.mDefaultPlaceName;
        }

        public String getDefaultPlaceType() {
            return this.mDefaultPlaceType;
        }

        @NonNull
        public String getPlacesFilePath() {
            return this.mPlacesFilePath;
        }

        /**
         * The brand string is split on ':' and accepted only when it yields exactly two parts. For
         * example, "acme:Acme Shop" gives id "acme" and name "Acme Shop". "a:b:c" gives three
         * parts, so both fields are cleared. "acme:" gives one part, because split drops trailing
         * empty strings, so both fields are cleared as well. A null argument also clears both
         * fields.
         */
        public void setDefaultPlaceBrand(String brand) {
            if (brand == null) {
                this.mDefaultPlaceBrandId = null;
                this.mDefaultPlaceBrandName = null;
            } else {
                String[] data = brand.split(":");
                if ((data == null) || (data.length != 2)) {
                    this.mDefaultPlaceBrandId = null;
                    this.mDefaultPlaceBrandName = null;
                } else {
                    this.mDefaultPlaceBrandId = data[0];
                    this.mDefaultPlaceBrandName = data[1];
                }
            }
        }

        /**
         * These setters return void, unlike the detector builders' setters, so they cannot be
         * chained.
         */
        public void setDefaultPlaceName(String defaultPlaceName) {
            this.mDefaultPlaceName = defaultPlaceName;
        }

        public void setDefaultPlaceType(String defaultPlaceType) {
            this.mDefaultPlaceType = defaultPlaceType;
        }

        /**
         * Narrows the return type so callers get the file-based config without a cast.
         */
        @NonNull
        public abstract BaseFilePlaceProviderConfig build();
    }
}
