package com.fenronor.jedai.common;

import java.util.Collection;

/**
 * Read-only view over a Builder; it stores no values of its own.
 */
public class EventConfig {

    /**
     * This holds a reference, not a copy, so setter calls on the same Builder after build() change
     * what this config returns.
     */
    private final Builder mBuilder;

    public EventConfig(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * @return activity types mask
     */
    public long getActivityTypes() {
        return Builder.getActivityTypes2(mBuilder);
    }

    public long getEventTypes() {
        return Builder.getEventTypes2(mBuilder);
    }

    public int getMinimalActivityConfidence() {
        return Builder.getMinimalActivityConfidence2(mBuilder);
    }

    public int getMinimalTransportTypeActivityConfidence() {
        // Reads the value set through hasMinimalVehicleTypeConfidence, despite the different
        // method name.
        return Builder.getMinimalVehicleTypeActivityConfidence(mBuilder);
    }

    /**
     * Null if hasPoiNames was never called; the stored collection is returned as is.
     */
    public Collection<String> getPoiNames() {
        return Builder.getPoiNames2(mBuilder);
    }

    public Collection<String> getPoiTypes() {
        return Builder.getPoiTypes2(mBuilder);
    }

    public long getVehicleType() {
        return Builder.getVehicleType2(mBuilder);
    }


    /**
     * Fields left unset default to 0 or null; only the event types mask is checked.
     */
    public static class Builder {

        private long mVehicleType;
        private int mMinimalVehicleTypeActivityConfidence;
        private int mMinimalActivityConfidence;
        private long mActivityTypes;
        private long mEventTypes;
        private Collection<String> mPoiNames;
        private Collection<String> mPoiTypes;

        /**
         * a mask to define what activities to get
         * @param activityTypes a bitwise mask of activity types
         */
        public Builder hasActivityType(long activityTypes) {
            this.mActivityTypes = activityTypes;
            return this;
        }

        /**
         * a mask to define what event types to be notified about
         * @param eventTypes a bitwise mask combed from these optional types: {@link JedAIEvent}
         */

        public Builder onEventTypes(long eventTypes) {
            this.mEventTypes = eventTypes;
            return this;

        }

        /**
         * a mask to pick a specific vehicle type
         * @param vehicleType vehicle type mask
         */

        public Builder hasVehicleType(long vehicleType) {
            this.mVehicleType = vehicleType;
            return this;
        }

        /**
         * The minimal confidence of the recognized activity
         * @param minimalActivityConfidence the minimal activity confidence
         */
        public Builder hasMinimalActivityConfidence(int minimalActivityConfidence) {
            this.mMinimalActivityConfidence = minimalActivityConfidence;
            return this;
        }
        /**
         * The minimal confidence of the recognized vehicle type activity
         * @param minimalTransportationTypeActivityConfidence  the minimal vehicle type activity confidence
         */
        public Builder hasMinimalVehicleTypeConfidence(int minimalTransportationTypeActivityConfidence) {
            // Stored separately from the general activity confidence;
            // getMinimalTransportTypeActivityConfidence reads it.
            this.mMinimalVehicleTypeActivityConfidence = minimalTransportationTypeActivityConfidence;
            return this;
        }


        /**
         * filter POIs by name
         * @param name name
         */
        public Builder hasPoiNames(Collection<String> name) {
            // The collection is kept by reference, so later changes to it show through the built
            // config.
            this.mPoiNames = name;
            return this;
        }

        /**
         * filter by POI type
         * @param poiTypes POI types
         */
        public Builder hasPoiTypes(Collection<String> poiTypes) {
            this.mPoiTypes = poiTypes;
            return this;
        }


        /**
         * Builds the event configuration
         *
         * @return the event configuration
         */

        public EventConfig build() {
            // Validation runs before construction, so an EventConfig from build() always has a
            // non-zero event mask at that moment.
            validate();

            return new EventConfig(this);
        }

        private void validate() {
            // Only zero is rejected. For example, VISIT_START_EVENT_TYPE | VISIT_END_EVENT_TYPE
            // gives 0x3, which passes, and any non-zero value passes too.
            if(mEventTypes == 0) {
                throw new IllegalStateException("You must set at least one event type using onEventTypes");
            }
        }

        /**
         * Static accessors let EventConfig read the private fields; each returns the live field
         * value.
         */
        public static long getActivityTypes2(Builder builder) {
            return builder.mActivityTypes;
        }

        public static long getEventTypes2(Builder builder) {
            return builder.mEventTypes;
        }

        public static int getMinimalActivityConfidence2(Builder builder) {
            return builder.mMinimalActivityConfidence;
        }

        public static int getMinimalVehicleTypeActivityConfidence(Builder builder) {
            return builder.mMinimalVehicleTypeActivityConfidence;
        }

        public static Collection getPoiNames2(Builder builder) {
            return builder.mPoiNames;
        }

        public static Collection getPoiTypes2(Builder builder) {
            return builder.mPoiTypes;
        }

        public static long getVehicleType2(Builder builder) {
            return builder.mVehicleType;
        }
    }
}
