/*
 * Describes a single statistic record and enumerates the statistic kinds it can carry. The nested
 * Type enum ties each kind to a fixed external string. It derives every other per-kind fact from
 * the constant itself through switch statements: the DataType of its value, its MicrosegmentGroup,
 * a default TimeRange, whether it is indexed, and two flags that set the commuting kinds apart.
 * getDefaultTimeRange calls getMicrosegmentGroup first, so a new constant must be added to that
 * switch, and to hasIndex, before either method works for it. Nothing here holds mutable state.
 */
package com.fenronor.jedai.common.stats;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.config.VariantValue;

/**
 * Read-only accessors for one record: two timestamps, its value type, name and time range, an
 * indexed flag with two index strings, the value in typed and VariantValue forms, and an integer
 * status.
 */
public interface Stats {

    long getTimestamp();

    long getTimestampLocal();

    @NonNull
    DataType getMetricType();

    @NonNull
    String getName();

    @NonNull
    TimeRange getTimeRange();

    boolean isIndexed();

    String getIndex1();

    String getIndex2();

    /**
     * The three value getters return Integer, Double and String, one for each DataType constant
     * that Type.getDataType produces (INTEGER, DECIMAL, STRING). Because they return object types
     * rather than primitives, any of them can yield null.
     */
    Integer getIntegerValue();

    Double getDecimalValue();

    String getStringValue();

    VariantValue toVariantValue();

    int getStatus();

    /**
     * Each constant carries an external string that can differ from its Java name; for example,
     * STEPS_COUNT maps to "Steps" and BRAND_GEOFENCE_VISITS maps to "BrandGVisits". Lookups by
     * string go through getByName, which compares only against this string.
     */
    enum Type {
        /**
         * The value type comes from getDataType, not from the trailing notes. DRIVING_DISTANCE and
         * DRIVING_AVG_SPEED are DECIMAL, while DRIVING_TIME and DRIVING_EVENTS fall through to
         * INTEGER.
         */
        DRIVING_TIME("DrivingTime"),
        DRIVING_DISTANCE("DrivingDistance"),
        DRIVING_AVG_SPEED("DrivingAvgSpeed"),

        DRIVING_EVENTS("DrivingEvents"), // Integer

       FLIGHTS_DOMESTIC("FlightsDomestic"), // Integer
       FLIGHTS_INTERNATIONAL("FlightsInternational"), // Integer
       DAYS_ABROAD("DaysAbroad"), // Integer

        // Physical activity and exercise stats are available indexed
        PHYSICAL_ACTIVITIES("PhysicalActivities"), // Integer
        PHYSICAL_ACTIVITY_DURATION("PhysicalActivityDuration"), // Integer

        PHYSICAL_EXERCISE_DURATION("PhysicalExerciseDuration"), // Integer
        PHYSICAL_EXERCISE_TOTAL_DAYS_COUNT("PhysicalExerciseTotalDaysCount"), // Integer
        PHYSICAL_EXERCISE_TYPICAL_DURATION("PhysicalExerciseTypicalDuration"), // Integer
        PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY("PhysicalExerciseDaysTypicalFrequency"),

        // POI visit stats are available indexed
        POI_LAST_VISIT_DATE("POILastVisitDate"),
        POI_FIRST_VISIT_DATE("POIFirstVisitDate"),
        POI_VISIT_DURATION("POIVisitDuration"), // Integer
        POI_VISITS("POIVisits"), // Integer
        POI_VISIT_TYPICAL_FREQUENCY("POIVisitTypicalFrequency"),
        POI_VISIT_TYPICAL_DURATION("POIVisitTypicalDuration"), // Integer

        // Brand visit stats are available indexed
        BRAND_LAST_VISIT_DATE("BrandLastVisitDate"),
        BRAND_FIRST_VISIT_DATE("BrandFirstVisitDate"),
        BRAND_VISIT_DURATION("BrandVisitDuration"), // Integer
        BRAND_VISITS("BrandVisits"), // Integer
        BRAND_VISIT_TYPICAL_FREQUENCY("BrandVisitTypicalFrequency"),
        BRAND_VISIT_TYPICAL_DURATION("BrandVisitTypicalDuration"), // Integer

        SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK("SocialActivityAvgDaysPerCalendarWeek"),

        STEPS_AVG_PER_WEEKDAY("StepsAvgPerWeekday"), // Integer

        STEPS_COUNT("Steps"), // Integer

        USUALLY_ENTER_HOME_AFTER_WORK("UsuallyEnterHomeAfterWork"),
        USUALLY_LEAVE_HOME_TO_WORK("UsuallyLeaveHomeToWork"),
        USUALLY_ENTER_WORK("UsuallyEnterWork"),
        USUALLY_LEAVE_WORK("UsuallyLeaveWork"),
        HOME_TO_WORK_COMMUTE_TIME("HomeToWorkCommuteTime"), // Integer
        WORK_TO_HOME_COMMUTE_TIME("WorkToHomeCommuteTime"), // Integer
        COMMUTE_DISTANCE("CommuteDistance"), // Integer

        JEMA_NOTIFICATIONS("JeMANotifications"), // Integer
        JEMA_CLICKS("JeMAClicks"), // Integer

        USER_DEFINED_INTEGER("UserDefinedInteger"), // Integer
        USER_DEFINED_DECIMAL("UserDefinedDecimal"), // Decimal
        USER_DEFINED_STRING("UserDefinedString"), // String

        RIDE_DURATION("RideDuration"), // Integer
        RIDE_EVENTS("RideEvents"), // Integer
        RIDE_DISTANCE("RideDistance"), // Integer

        RIDE_TYPICAL_DURATION("RideTypicalDuration"), // Integer
        RIDE_TYPICAL_FREQUENCY("RideTypicalFrequency"),
        RIDE_DAYS_TYPICAL_FREQUENCY("RideDaysTypicalFrequency"),
        RIDE_TYPICAL_DISTANCE("RideTypicalDistance"), // Integer

        APP_SESSIONS("AppSessions"), // Integer
        APP_SESSION_DURATION("AppSessionDuration"), // integer
        APP_SESSION_DAYS("AppSessionDays"), // integer
        APP_SESSION_TYPICAL_DURATION("AppSessionTypicalDuration"), // Integer
        APP_SESSION_DAYS_TYPICAL_FREQUENCY("AppSessionDaysTypicalFrequency"),
        APP_SESSION_LAST_DATE("AppSessionLastDate"),
        APP_SESSION_LAST_DATE_TIME("AppSessionLastDateTime"),
        APP_SESSION_TYPICAL_FREQUENCY("AppSessionTypicalFrequency"),

        // Brand GeoFence visit stats are available indexed
        BRAND_GEOFENCE_FIRST_VISIT_DATE("BrandFirstGVisitDate"),
        BRAND_GEOFENCE_LAST_VISIT_DATE("BrandLastGVisitDate"),
        BRAND_GEOFENCE_LAST_VISIT_DATETIME("BrandLastGVisitDateTime"),
        BRAND_GEOFENCE_VISIT_DURATION("BrandGVisitDuration"), // Integer
        BRAND_GEOFENCE_VISITS("BrandGVisits"), // Integer
        BRAND_GEOFENCE_VISIT_TYPICAL_FREQUENCY("BrandGVisitTypicalFrequency"),
        BRAND_GEOFENCE_VISIT_TYPICAL_DURATION("BrandGVisitTypicalDuration"), // Integer

        // POI GeoFence visit stats are available indexed
        POI_GEOFENCE_FIRST_VISIT_DATE("POIFirstGVisitDate"),
        POI_GEOFENCE_LAST_VISIT_DATE("POILastGVisitDate"),
        POI_GEOFENCE_LAST_VISIT_DATETIME("POILastGVisitDateTime"),
        POI_GEOFENCE_VISIT_DURATION("POIGVisitDuration"), // Integer
        POI_GEOFENCE_VISITS("POIGVisits"), // Integer
        POI_GEOFENCE_VISIT_TYPICAL_FREQUENCY("POIGVisitTypicalFrequency"),
        POI_GEOFENCE_VISIT_TYPICAL_DURATION("POIGVisitTypicalDuration"), // Integer

        //page visits
        PAGE_VISITS("PageVisits"), // Integer

        PARTIAL_DEPLOYMENT("PartialDeployment"),
        APP_STANDBY_BUCKET("AppStandbyBucket"),
        SDK_STORAGE_DB_SIZE_MIB("SDKStorageDBSizeMiB"), // Integer
        SDK_STORAGE_DEEP_DB_SIZE_MIB("SDKStorageDeepDBSizeMiB"), //Integer
        SDK_STORAGE_OVERALL_SIZE_MIB("SDKStorageOverallSizeMiB"), //Integer

        JEMA_EVENTS("JeMAEvents"); // Integer

        /**
         * External string for the constant, set once in the constructor and returned by getValue.
         * If two constants ever shared a string, getByName would return the first one in
         * declaration order.
         */
        private final String mValue;

        Type(String value) {
            mValue = value;
        }

        /**
         * Linear scan over values() that compares name with each external string,
         * case-sensitively. getByName("Steps") returns STEPS_COUNT, while getByName("STEPS_COUNT")
         * matches nothing and returns null, so callers must handle null. A null name throws
         * NullPointerException, because equals is called on name.
         */
        public static Type getByName(String name) {
            for (var statsType : values()) {
                if (name.equals(statsType.getValue())) {
                    return statsType;
                }
            }
            return null;
        }

        /**
         * Classifies the value with two lists of thirteen cases each. The STRING list holds the
         * date and date-time kinds plus USER_DEFINED_STRING. The DECIMAL list holds the averages,
         * the typical frequencies, DRIVING_DISTANCE and USER_DEFINED_DECIMAL. Everything else
         * falls to the final return, including PARTIAL_DEPLOYMENT, APP_STANDBY_BUCKET and the
         * SDK_STORAGE kinds. For example, RIDE_TYPICAL_FREQUENCY gives DECIMAL, but
         * RIDE_TYPICAL_DURATION gives INTEGER.
         */
        public DataType getDataType() {
            switch (this) {
                case APP_SESSION_LAST_DATE:
                case APP_SESSION_LAST_DATE_TIME:
                case BRAND_LAST_VISIT_DATE:
                case BRAND_FIRST_VISIT_DATE:
                case POI_LAST_VISIT_DATE:
                case POI_FIRST_VISIT_DATE:
                case USER_DEFINED_STRING:
                case BRAND_GEOFENCE_FIRST_VISIT_DATE:
                case BRAND_GEOFENCE_LAST_VISIT_DATE:
                case BRAND_GEOFENCE_LAST_VISIT_DATETIME:
                case POI_GEOFENCE_FIRST_VISIT_DATE:
                case POI_GEOFENCE_LAST_VISIT_DATE:
                case POI_GEOFENCE_LAST_VISIT_DATETIME:
                    return DataType.STRING;

                case DRIVING_AVG_SPEED:
                case DRIVING_DISTANCE:
                case SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK:
                case BRAND_VISIT_TYPICAL_FREQUENCY:
                case POI_VISIT_TYPICAL_FREQUENCY:
                case USER_DEFINED_DECIMAL:
                case PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY:
                case BRAND_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                case POI_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                case RIDE_TYPICAL_FREQUENCY:
                case RIDE_DAYS_TYPICAL_FREQUENCY:
                case APP_SESSION_DAYS_TYPICAL_FREQUENCY:
                case APP_SESSION_TYPICAL_FREQUENCY:
                    return DataType.DECIMAL;
            }

            // Default for every unlisted constant, so a newly added kind becomes INTEGER unless it
            // is put in one of the lists above; no error is raised.
            return DataType.INTEGER;
        }

        /**
         * Works in two steps. First, kinds in the USER_DEFINED or JEMA groups get OVERALL. Then
         * the switch gives OVERALL to the flights, days-abroad and last-app-session-date kinds,
         * and LAST_14_WEEKS to everything else. Trace: JEMA_CLICKS is in group JEMA, so it gets
         * OVERALL. JEMA_EVENTS has its own group, JEMA_EVENTS, so it passes the first check and
         * gets LAST_14_WEEKS.
         */
        @NonNull
        public TimeRange getDefaultTimeRange() {
            // This check runs getMicrosegmentGroup, which throws for a constant it has no case
            // for, so no default range can be computed for such a constant.
            if (getMicrosegmentGroup() == MicrosegmentGroup.USER_DEFINED || getMicrosegmentGroup() == MicrosegmentGroup.JEMA) {
                return TimeRange.OVERALL;
            }

            switch (this) {
                case DAYS_ABROAD:
                case APP_SESSION_LAST_DATE_TIME:
                case APP_SESSION_LAST_DATE:
                case FLIGHTS_INTERNATIONAL:
                case FLIGHTS_DOMESTIC:
                    return TimeRange.OVERALL;
                default:
                    return TimeRange.LAST_14_WEEKS;
            }
        }

        /**
         * Maps every current constant to exactly one group. The switch has no default, so its case
         * list must be kept complete. The group does not always follow the name prefix:
         * JEMA_EVENTS is not in JEMA, and the geofence kinds go to POI_G_VISIT and GBRANDS rather
         * than POI_VISITS and BRANDS. PARTIAL_DEPLOYMENT and APP_STANDBY_BUCKET share DEEP with
         * the SDK_STORAGE kinds.
         */
        @NonNull
        public MicrosegmentGroup getMicrosegmentGroup() {
            switch (this) {
                case DRIVING_EVENTS:
                case DRIVING_TIME:
                case DRIVING_DISTANCE:
                case DRIVING_AVG_SPEED:

                    return MicrosegmentGroup.DRIVING_STATS;

                case FLIGHTS_DOMESTIC:
                case FLIGHTS_INTERNATIONAL:
                case DAYS_ABROAD:
                    return MicrosegmentGroup.FLIGHTS;

                case POI_FIRST_VISIT_DATE:
                case POI_LAST_VISIT_DATE:
                case POI_VISITS:
                case POI_VISIT_DURATION:
                case POI_VISIT_TYPICAL_DURATION:
                case POI_VISIT_TYPICAL_FREQUENCY:
                    return MicrosegmentGroup.POI_VISITS;

                case BRAND_FIRST_VISIT_DATE:
                case BRAND_LAST_VISIT_DATE:
                case BRAND_VISIT_DURATION:
                case BRAND_VISITS:
                case BRAND_VISIT_TYPICAL_DURATION:
                case BRAND_VISIT_TYPICAL_FREQUENCY:
                    return MicrosegmentGroup.BRANDS;

                case PHYSICAL_ACTIVITIES:
                case PHYSICAL_ACTIVITY_DURATION:
                    return MicrosegmentGroup.PHYSICAL_ACTIVITIES;

                case PHYSICAL_EXERCISE_DURATION:
                case PHYSICAL_EXERCISE_TOTAL_DAYS_COUNT:
                case PHYSICAL_EXERCISE_TYPICAL_DURATION:
                case PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY:
                    return MicrosegmentGroup.PHYSICAL_EXERCISES;

                case HOME_TO_WORK_COMMUTE_TIME:
                case WORK_TO_HOME_COMMUTE_TIME:
                case COMMUTE_DISTANCE:
                case USUALLY_ENTER_HOME_AFTER_WORK:
                case USUALLY_LEAVE_HOME_TO_WORK:
                case USUALLY_ENTER_WORK:
                case USUALLY_LEAVE_WORK:

                    return MicrosegmentGroup.COMMUTING;

                case SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK:

                    return MicrosegmentGroup.SOCIALITE_1;

                case STEPS_AVG_PER_WEEKDAY:
                case STEPS_COUNT:

                    return MicrosegmentGroup.TYPICAL_STEPS_PER_DAY;

                case USER_DEFINED_INTEGER:
                case USER_DEFINED_DECIMAL:
                case USER_DEFINED_STRING:
                    return MicrosegmentGroup.USER_DEFINED;

                case JEMA_NOTIFICATIONS:
                case JEMA_CLICKS:
                    return MicrosegmentGroup.JEMA;

                case JEMA_EVENTS:
                    return MicrosegmentGroup.JEMA_EVENTS;

                case RIDE_DISTANCE:
                case RIDE_DURATION:
                case RIDE_EVENTS:
                case RIDE_TYPICAL_DISTANCE:
                case RIDE_TYPICAL_DURATION:
                case RIDE_TYPICAL_FREQUENCY:
                case RIDE_DAYS_TYPICAL_FREQUENCY:
                    return MicrosegmentGroup.RIDES;

                case APP_SESSIONS:
                case APP_SESSION_DURATION:
                case APP_SESSION_DAYS:
                case APP_SESSION_TYPICAL_FREQUENCY:
                case APP_SESSION_TYPICAL_DURATION:
                case APP_SESSION_DAYS_TYPICAL_FREQUENCY:
                case APP_SESSION_LAST_DATE:
                case APP_SESSION_LAST_DATE_TIME:
                    return MicrosegmentGroup.APPLICATION;

                case APP_STANDBY_BUCKET:
                case PARTIAL_DEPLOYMENT:
                case SDK_STORAGE_DB_SIZE_MIB:
                case SDK_STORAGE_DEEP_DB_SIZE_MIB:
                case SDK_STORAGE_OVERALL_SIZE_MIB:
                    return MicrosegmentGroup.DEEP;

                case POI_GEOFENCE_LAST_VISIT_DATETIME:
                case POI_GEOFENCE_VISITS:
                case POI_GEOFENCE_VISIT_DURATION:
                case POI_GEOFENCE_VISIT_TYPICAL_DURATION:
                case POI_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                case POI_GEOFENCE_LAST_VISIT_DATE:
                case POI_GEOFENCE_FIRST_VISIT_DATE:
                    return MicrosegmentGroup.POI_G_VISIT;

                case BRAND_GEOFENCE_LAST_VISIT_DATETIME:
                case BRAND_GEOFENCE_LAST_VISIT_DATE:
                case BRAND_GEOFENCE_FIRST_VISIT_DATE:
                case BRAND_GEOFENCE_VISITS:
                case BRAND_GEOFENCE_VISIT_DURATION:
                case BRAND_GEOFENCE_VISIT_TYPICAL_DURATION:
                case BRAND_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                    return MicrosegmentGroup.GBRANDS;
                case PAGE_VISITS:
                    return MicrosegmentGroup.PAGE_VISITS;
            }

            // Reached only when the switch above has no case for the constant, which no current
            // constant triggers; it signals that a constant was added without a group.
            throw new IncompatibleClassChangeError();
        }

        @NonNull
        public String getValue() {
            return mValue;
        }

        /**
         * Every constant appears in exactly one of the two lists (55 indexed, 21 not). The method
         * has no default, so a new constant must be placed in one of them. The answer can differ
         * within one group: APP_SESSION_TYPICAL_DURATION and the two APP_SESSION frequency kinds
         * are indexed, while APP_SESSIONS, APP_SESSION_DURATION and APP_SESSION_DAYS are not.
         */
        public boolean hasIndex() {
            switch (this) {
                case COMMUTE_DISTANCE:
                case STEPS_AVG_PER_WEEKDAY:
                case HOME_TO_WORK_COMMUTE_TIME:
                case USUALLY_ENTER_HOME_AFTER_WORK:
                case USUALLY_ENTER_WORK:
                case USUALLY_LEAVE_HOME_TO_WORK:
                case USUALLY_LEAVE_WORK:
                case WORK_TO_HOME_COMMUTE_TIME:
                case SOCIAL_ACTIVITY_AVG_DAYS_PER_CALENDAR_WEEK:
                case BRAND_LAST_VISIT_DATE:
                case BRAND_FIRST_VISIT_DATE:
                case BRAND_VISIT_DURATION:
                case BRAND_VISIT_TYPICAL_DURATION:
                case BRAND_VISIT_TYPICAL_FREQUENCY:
                case BRAND_VISITS:
                case POI_LAST_VISIT_DATE:
                case POI_FIRST_VISIT_DATE:
                case POI_VISIT_DURATION:
                case POI_VISIT_TYPICAL_DURATION:
                case POI_VISIT_TYPICAL_FREQUENCY:
                case POI_VISITS:
                case JEMA_NOTIFICATIONS:
                case JEMA_CLICKS:
                case JEMA_EVENTS:
                case PHYSICAL_ACTIVITIES:
                case PHYSICAL_ACTIVITY_DURATION:
                case PHYSICAL_EXERCISE_TOTAL_DAYS_COUNT:
                case PHYSICAL_EXERCISE_DURATION:
                case PHYSICAL_EXERCISE_TYPICAL_DURATION:
                case PHYSICAL_EXERCISE_DAYS_TYPICAL_FREQUENCY:
                case RIDE_EVENTS:
                case RIDE_DISTANCE:
                case RIDE_DURATION:
                case RIDE_TYPICAL_DISTANCE:
                case RIDE_TYPICAL_DURATION:
                case RIDE_TYPICAL_FREQUENCY:
                case RIDE_DAYS_TYPICAL_FREQUENCY:
                case APP_SESSION_DAYS_TYPICAL_FREQUENCY:
                case APP_SESSION_TYPICAL_FREQUENCY:
                case APP_SESSION_TYPICAL_DURATION:
                case BRAND_GEOFENCE_VISITS:
                case BRAND_GEOFENCE_VISIT_DURATION:
                case BRAND_GEOFENCE_FIRST_VISIT_DATE:
                case BRAND_GEOFENCE_LAST_VISIT_DATE:
                case BRAND_GEOFENCE_LAST_VISIT_DATETIME:
                case BRAND_GEOFENCE_VISIT_TYPICAL_DURATION:
                case BRAND_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                case POI_GEOFENCE_VISIT_DURATION:
                case POI_GEOFENCE_VISITS:
                case POI_GEOFENCE_FIRST_VISIT_DATE:
                case POI_GEOFENCE_LAST_VISIT_DATE:
                case POI_GEOFENCE_LAST_VISIT_DATETIME:
                case POI_GEOFENCE_VISIT_TYPICAL_DURATION:
                case POI_GEOFENCE_VISIT_TYPICAL_FREQUENCY:
                case PAGE_VISITS:
                    return true;

                case DAYS_ABROAD:
                case FLIGHTS_INTERNATIONAL:
                case FLIGHTS_DOMESTIC:
                case APP_SESSION_LAST_DATE:
                case APP_SESSION_LAST_DATE_TIME:
                case PARTIAL_DEPLOYMENT:
                case APP_STANDBY_BUCKET:
                case SDK_STORAGE_DB_SIZE_MIB:
                case SDK_STORAGE_DEEP_DB_SIZE_MIB:
                case SDK_STORAGE_OVERALL_SIZE_MIB:
                case DRIVING_EVENTS:
                case DRIVING_TIME:
                case DRIVING_DISTANCE:
                case DRIVING_AVG_SPEED:
                case STEPS_COUNT:
                case USER_DEFINED_INTEGER:
                case USER_DEFINED_DECIMAL:
                case USER_DEFINED_STRING:
                case APP_SESSIONS:
                case APP_SESSION_DURATION:
                case APP_SESSION_DAYS:
                    return false;
            }

            // Unreachable for the current constants; it is thrown only for a constant missing from
            // both lists.
            throw new IncompatibleClassChangeError();
        }

        /**
         * True for STEPS_AVG_PER_WEEKDAY and the seven COMMUTING-group kinds. Every other
         * constant, including any added later, returns false through the default.
         */
        public boolean hasSingleTimeRange() {
            switch (this) {
                case STEPS_AVG_PER_WEEKDAY:
                case COMMUTE_DISTANCE:
                case HOME_TO_WORK_COMMUTE_TIME:
                case USUALLY_ENTER_HOME_AFTER_WORK:
                case USUALLY_ENTER_WORK:
                case USUALLY_LEAVE_HOME_TO_WORK:
                case USUALLY_LEAVE_WORK:
                case WORK_TO_HOME_COMMUTE_TIME:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * False only for the seven COMMUTING-group kinds. STEPS_AVG_PER_WEEKDAY is single-range in
         * hasSingleTimeRange yet returns true here, so the two methods differ by exactly that
         * constant. New constants default to true.
         */
        public boolean isNotEmpty() {
            switch (this) {
                case COMMUTE_DISTANCE:
                case HOME_TO_WORK_COMMUTE_TIME:
                case USUALLY_ENTER_HOME_AFTER_WORK:
                case USUALLY_ENTER_WORK:
                case USUALLY_LEAVE_HOME_TO_WORK:
                case USUALLY_LEAVE_WORK:
                case WORK_TO_HOME_COMMUTE_TIME:
                    return false;
                default:
                    return true;
            }
        }
    }
}
