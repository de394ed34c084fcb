/*
 * Holds the set of personal place types a geofence place provider should use, and it can only be
 * created through the nested builder because its constructor is private. The builder starts with
 * every PersonalPlaceType selected, under either a default identifier or one the caller gives.
 * placesTypes replaces that selection, and build copies the builder's current set into a new
 * config.
 */
package com.fenronor.jedai.common.geofence.placeprovider.personalgeofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PersonalPlaceProviderConfig extends BasePlaceProviderConfig {

    private final Set<PersonalPlaceType> mPersonalPlaceType = new HashSet<>();

    private PersonalPlaceProviderConfig(@NonNull final String identifier, @NonNull final Set<PersonalPlaceType> placeTypes) {
        super(identifier);
        // Copies into its own set, so later changes to the builder's set do not reach this config;
        // the getter still returns this set itself.
        mPersonalPlaceType.addAll(placeTypes);
    }

    public Set<PersonalPlaceType> getPersonalPlaceType() {
        return mPersonalPlaceType;
    }

    public static class PersonalPlaceProviderConfigBuilder extends PlaceProviderConfigBuilder {

        private static final String DEFAULT_IDENTIFIER = "com.fenronor.geofence.provider.personal";

        private Set<PersonalPlaceType> mPersonalPlaces;

        public PersonalPlaceProviderConfigBuilder() {
            super(DEFAULT_IDENTIFIER);
            mPersonalPlaces = new HashSet<>();
            mPersonalPlaces.addAll(Arrays.asList(PersonalPlaceType.values()));
        }

        public PersonalPlaceProviderConfigBuilder(@NonNull final String identifier) {
            super(identifier);
            mPersonalPlaces = new HashSet<>();
            mPersonalPlaces.addAll(Arrays.asList(PersonalPlaceType.values()));
        }

        @NonNull
        @Override
        public PersonalPlaceProviderConfig build() {
            return new PersonalPlaceProviderConfig(getIdentifier(), mPersonalPlaces);
        }

        public PersonalPlaceProviderConfigBuilder placesTypes(final PersonalPlaceType[] types) {
            // Replaces rather than merges: passing {MY_WORK} leaves only MY_WORK selected,
            // duplicates collapse, and an empty array leaves nothing selected.
            mPersonalPlaces = new HashSet<>(Arrays.asList(types));
            return this;
        }
    }

}
