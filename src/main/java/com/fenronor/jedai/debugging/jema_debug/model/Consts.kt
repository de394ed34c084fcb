/*
 * String constants for the debug module: event type names, event ids, two campaign source
 * addresses with keys, and parameter type labels.
 */
package com.fenronor.jedai.debugging.jema_debug.model

/**
 * EVENT_PULSE is the only type name without an Event suffix.
 */
const val EVENT_ACTIVITY = "activityEvent"
const val EVENT_APPLICATION = "applicationEvent"
const val EVENT_APP_SESSION = "appSessionEvent"
const val EVENT_VISIT = "visitEvent"
const val EVENT_PULSE = "pulse"
const val EVENT_GEOFENCE = "geofenceEvent"
/**
 * Each id value ends in Id and differs from every other id.
 */
const val ID_EVENT_ENTER = "enterId"
const val ID_EVENT_EXIT = "exitId"
const val ID_EVENT_UPDATE = "updateId"
const val ID_EVENT_HOME = "homeId"
const val ID_EVENT_WORK = "workId"
const val ID_EVENT_MALL = "mallId"
const val ID_EVENT_IN_VEHICLE = "inVehicleId"
const val ID_EVENT_WALKING = "walkingId"
const val ID_EVENT_RUNNING = "runningId"
const val ID_EVENT_CYCLING = "cyclingId"
const val ID_EVENT_GAZ_STATION = "gasStationId"
/**
 * Each address ends with a slash; the keys carry the same numbering as the sources.
 */
const val CAMPAIGN_SOURCE_1 = "https://source-one.example/"
const val CAMPAIGN_SOURCE_2 = "https://source-two.example/"
const val SOURCE1_KEY = "Source1"
const val SOURCE2_KEY = "Source2"

/**
 * Parameter type labels.
 */
const val PARAM_NUMERIC = "Numeric"
const val PARAM_DISTANCE = "Distance"
const val PARAM_BOOLEAN = "Boolean"
const val PARAM_TEXT = "Text"
