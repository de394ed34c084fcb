/*
 * Lists the personal place kinds, home and work, each carrying a fixed lowercase string value.
 */
package com.fenronor.jedai.common.geofence.placeprovider.personalgeofence;

public enum PersonalPlaceType {
    MY_HOME("my_home"),
    MY_WORK("my_work");

    private final String mValue;

    PersonalPlaceType(final String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }
}
