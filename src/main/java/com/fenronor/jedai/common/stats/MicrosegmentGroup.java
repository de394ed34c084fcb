package com.fenronor.jedai.common.stats;

/**
 * Groups of micro-segments that a host can switch on together; {@link Stats.Type#getMicrosegmentGroup()}
 * gives the group of each stat kind. The value is the group's name in the form of the stat names.
 */
public enum MicrosegmentGroup {
    DRIVING_STATS("DrivingStats"),
    FLIGHTS("Flights"),
    POI_VISITS("POIVisits"),
    POI_G_VISIT("POIGVisit"),
    BRANDS("Brands"),
    GBRANDS("GBrands"),
    PHYSICAL_ACTIVITIES("PhysicalActivities"),
    PHYSICAL_EXERCISES("PhysicalExercises"),
    COMMUTING("Commuting"),
    SOCIALITE_1("Socialite1"),
    TYPICAL_STEPS_PER_DAY("TypicalStepsPerDay"),
    USER_DEFINED("UserDefined"),
    JEMA("JeMA"),
    JEMA_EVENTS("JeMAEvents"),
    RIDES("Rides"),
    APPLICATION("Application"),
    PAGE_VISITS("PageVisits"),
    DEEP("Deep");

    private final String mValue;

    MicrosegmentGroup(String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
