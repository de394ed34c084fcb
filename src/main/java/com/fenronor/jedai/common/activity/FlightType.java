package com.fenronor.jedai.common.activity;

/**
 * Which flights a count covers.
 */
public enum FlightType {
    FLIGHT_TYPE_ALL,
    FLIGHT_TYPE_DOMESTIC,
    FLIGHT_TYPE_INTERNATIONAL
}
