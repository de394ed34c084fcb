/*
 * Describes Trip data in SQLite: its column names, their cursor positions, and a series of schema
 * statements named with numeric suffixes. The table layouts grow from twelve to fifteen columns,
 * while CREATE_VIEW_TRIP_54 instead defines Trip as a view over Activity rows with ActivityType 4,
 * joined twice to Location for the start and stop points. That view computes DrivingTime as (stop
 * - start) / 1000 and AvgSpeed as Distance divided by that value. For example, timestamps 1000000
 * and 1600000 with Distance 6000 give 600 and 10. Under 1000 ms, integer division gives
 * DrivingTime 0, and SQLite then returns NULL for AvgSpeed. V_Trip reads Trip in whichever form
 * exists and formats its timestamps.
 */
package com.fenronor.jedai.common.contracts

import android.provider.BaseColumns

/**
 * Implements BaseColumns to reuse its _ID constant; the object holds only constants.
 */
object TripContract : BaseColumns {

    /**
     * Zero-based positions of each column within PROJECTION_ALL, so a cursor from that projection
     * can be read by index; reordering the projection means renumbering these.
     */
    const val COLUMN_ID_ID = 0
    const val COLUMN_ID_START_TIMESTAMP = 1
    const val COLUMN_ID_START_TIMESTAMP_LOCAL = 2
    const val COLUMN_ID_STOP_TIMESTAMP = 3
    const val COLUMN_ID_STOP_TIMESTAMP_LOCAL = 4
    const val COLUMN_ID_DRIVING_TIME = 5
    const val COLUMN_ID_DRIVING_DISTANCE = 6
    const val COLUMN_ID_AVG_SPEED = 7
    const val COLUMN_ID_START_LATITUDE = 8
    const val COLUMN_ID_START_LONGITUDE = 9
    const val COLUMN_ID_STOP_LATITUDE = 10
    const val COLUMN_ID_STOP_LONGITUDE = 11
    const val COLUMN_ID_VEHICLE_TYPE = 12
    const val COLUMN_ID_START_COUNTRY = 13
    const val COLUMN_ID_STOP_COUNTRY = 14

    const val TABLE_NAME = "Trip"
    /**
     * Re-exposed so the string templates below can write $_ID; it resolves to the Android name
     * _id, which the view also aliases act._id to.
     */
    const val _ID = BaseColumns._ID

    const val COLUMN_START_TIMESTAMP = "StartTimestamp"
    const val COLUMN_START_TIMESTAMP_LOCAL = "StartTimestampLocal"
    const val COLUMN_STOP_TIMESTAMP = "StopTimestamp"
    const val COLUMN_STOP_TIMESTAMP_LOCAL = "StopTimestampLocal"
    const val COLUMN_DRIVING_TIME = "DrivingTime"
    const val COLUMN_DRIVING_DISTANCE = "DrivingDistance"
    const val COLUMN_AVG_SPEED = "AvgSpeed"
    const val COLUMN_START_LATITUDE = "StartLatitude"
    const val COLUMN_START_LONGITUDE = "StartLongitude"
    const val COLUMN_STOP_LATITUDE = "StopLatitude"
    const val COLUMN_STOP_LONGITUDE = "StopLongitude"
    const val COLUMN_VEHICLE_TYPE = "VehicleType"
    const val COLUMN_START_COUNTRY = "StartCountry"
    const val COLUMN_STOP_COUNTRY = "StopCountry"

    @JvmField
    val PROJECTION_ALL = arrayOf(
        _ID,
        COLUMN_START_TIMESTAMP,
        COLUMN_START_TIMESTAMP_LOCAL,
        COLUMN_STOP_TIMESTAMP,
        COLUMN_STOP_TIMESTAMP_LOCAL,
        COLUMN_DRIVING_TIME,
        COLUMN_DRIVING_DISTANCE,
        COLUMN_AVG_SPEED,
        COLUMN_START_LATITUDE,
        COLUMN_START_LONGITUDE,
        COLUMN_STOP_LATITUDE,
        COLUMN_STOP_LONGITUDE,
        COLUMN_VEHICLE_TYPE,
        COLUMN_START_COUNTRY,
        COLUMN_STOP_COUNTRY
    )

    /**
     * Twelve-column layout with DrivingDistance as INTEGER; PROJECTION_ALL names VehicleType and
     * both country columns, which a table built from this lacks.
     */
    const val CREATE_TABLE_29 =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($_ID INTEGER PRIMARY KEY, $COLUMN_START_TIMESTAMP INTEGER, $COLUMN_START_TIMESTAMP_LOCAL INTEGER, $COLUMN_STOP_TIMESTAMP INTEGER, $COLUMN_STOP_TIMESTAMP_LOCAL INTEGER, $COLUMN_DRIVING_TIME INTEGER, $COLUMN_DRIVING_DISTANCE INTEGER, $COLUMN_AVG_SPEED REAL,$COLUMN_START_LATITUDE REAL,$COLUMN_START_LONGITUDE REAL,$COLUMN_STOP_LATITUDE REAL,$COLUMN_STOP_LONGITUDE REAL )"
    /**
     * Differs from the previous layout only in declaring DrivingDistance as REAL.
     */
    const val CREATE_TABLE_31 =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($_ID INTEGER PRIMARY KEY, $COLUMN_START_TIMESTAMP INTEGER, $COLUMN_START_TIMESTAMP_LOCAL INTEGER, $COLUMN_STOP_TIMESTAMP INTEGER, $COLUMN_STOP_TIMESTAMP_LOCAL INTEGER, $COLUMN_DRIVING_TIME INTEGER, $COLUMN_DRIVING_DISTANCE REAL, $COLUMN_AVG_SPEED REAL,$COLUMN_START_LATITUDE REAL,$COLUMN_START_LONGITUDE REAL,$COLUMN_STOP_LATITUDE REAL,$COLUMN_STOP_LONGITUDE REAL )"
    /**
     * Adds VehicleType as the thirteenth column, at position 12.
     */
    const val CREATE_TABLE_33 =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($_ID INTEGER PRIMARY KEY, $COLUMN_START_TIMESTAMP INTEGER, $COLUMN_START_TIMESTAMP_LOCAL INTEGER, $COLUMN_STOP_TIMESTAMP INTEGER, $COLUMN_STOP_TIMESTAMP_LOCAL INTEGER, $COLUMN_DRIVING_TIME INTEGER, $COLUMN_DRIVING_DISTANCE REAL, $COLUMN_AVG_SPEED REAL,$COLUMN_START_LATITUDE REAL,$COLUMN_START_LONGITUDE REAL,$COLUMN_STOP_LATITUDE REAL,$COLUMN_STOP_LONGITUDE REAL,$COLUMN_VEHICLE_TYPE INTEGER )"
    /**
     * Adds StartCountry and StopCountry as TEXT, the first layout whose columns match all fifteen
     * entries of PROJECTION_ALL in the same order.
     */
    const val CREATE_TABLE_34 =
        "CREATE TABLE IF NOT EXISTS $TABLE_NAME ($_ID INTEGER PRIMARY KEY, $COLUMN_START_TIMESTAMP INTEGER, $COLUMN_START_TIMESTAMP_LOCAL INTEGER, $COLUMN_STOP_TIMESTAMP INTEGER, $COLUMN_STOP_TIMESTAMP_LOCAL INTEGER, $COLUMN_DRIVING_TIME INTEGER, $COLUMN_DRIVING_DISTANCE REAL, $COLUMN_AVG_SPEED REAL,$COLUMN_START_LATITUDE REAL,$COLUMN_START_LONGITUDE REAL,$COLUMN_STOP_LATITUDE REAL,$COLUMN_STOP_LONGITUDE REAL,$COLUMN_VEHICLE_TYPE INTEGER, $COLUMN_START_COUNTRY TEXT, $COLUMN_STOP_COUNTRY TEXT )"
    /**
     * SQLite keeps tables and views in one namespace, so the Trip table and the Trip view of
     * CREATE_VIEW_TRIP_54 cannot exist side by side.
     */
    const val UPGRADE_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"


    // Trip rows are derived from in-vehicle activities (ActivityType 4) joined with their start and stop locations
    const val CREATE_VIEW_TRIP_54 =
        "CREATE VIEW IF NOT EXISTS $TABLE_NAME AS \n" +
            "            SELECT act._id AS $_ID, \n" +
            "            act.$COLUMN_START_TIMESTAMP AS $COLUMN_START_TIMESTAMP, \n" +
            "            act.$COLUMN_START_TIMESTAMP_LOCAL AS $COLUMN_START_TIMESTAMP_LOCAL,\n" +
            "            act.$COLUMN_STOP_TIMESTAMP AS $COLUMN_STOP_TIMESTAMP,\n" +
            "            act.$COLUMN_STOP_TIMESTAMP_LOCAL AS $COLUMN_STOP_TIMESTAMP_LOCAL,\n" +
            "            locStart.Latitude AS $COLUMN_START_LATITUDE,\n" +
            "            locStart.Longitude AS $COLUMN_START_LONGITUDE,\n" +
            "            locEnd.Latitude AS $COLUMN_STOP_LATITUDE,\n" +
            "            locEnd.Longitude AS $COLUMN_STOP_LONGITUDE,\n" +
            "            locStart.NetCountry AS $COLUMN_START_COUNTRY,\n" +
            "            locEnd.NetCountry AS $COLUMN_STOP_COUNTRY,\n" +
            "            act.VehicleType AS $COLUMN_VEHICLE_TYPE,\n" +
            "            (act.$COLUMN_STOP_TIMESTAMP - act.$COLUMN_START_TIMESTAMP) / 1000 AS $COLUMN_DRIVING_TIME,\n" +
            "            act.Distance AS $COLUMN_DRIVING_DISTANCE,\n" +
            "            (act.Distance / ((act.$COLUMN_STOP_TIMESTAMP - act.$COLUMN_START_TIMESTAMP) / 1000)) AS $COLUMN_AVG_SPEED \n" +
            "            FROM Activity AS act JOIN Location as locStart ON act.StartLocationId == locStart.$_ID  JOIN Location as locEnd ON act.StopLocationId == locEnd.$_ID \n" +
            "            WHERE act.ActivityType == 4 \n" +
            "            ORDER BY $_ID;"

    /**
     * Each timestamp is divided by 1000 and passed to datetime with 'unixepoch', so millisecond
     * values become UTC text truncated to whole seconds. The local columns get no time zone shift
     * and are formatted exactly as stored. Column names are given explicitly, so the view works
     * whether Trip is the table or the view, regardless of their differing column order.
     */
    const val CREATE_VIEW_42 =
        "CREATE VIEW IF NOT EXISTS V_Trip AS SELECT t.$_ID AS Id," +
                "datetime((t.$COLUMN_START_TIMESTAMP)/1000,'unixepoch') AS StartDate, " +
                "datetime((t.$COLUMN_STOP_TIMESTAMP)/1000,'unixepoch') AS EndDate, " +
                "datetime((t.$COLUMN_START_TIMESTAMP_LOCAL)/1000,'unixepoch') AS StartDateLocal, " +
                "datetime((t.$COLUMN_STOP_TIMESTAMP_LOCAL)/1000,'unixepoch') AS EndDateLocal, " +
                "t.$COLUMN_START_LATITUDE, t.$COLUMN_START_LONGITUDE, t.$COLUMN_START_COUNTRY, t.$COLUMN_STOP_LATITUDE, t.$COLUMN_STOP_LONGITUDE, t.$COLUMN_STOP_COUNTRY, " +
                "t.$COLUMN_DRIVING_TIME, t.$COLUMN_DRIVING_DISTANCE, t.$COLUMN_AVG_SPEED, t.$COLUMN_VEHICLE_TYPE " +
                "FROM $TABLE_NAME AS t ORDER BY Id"


}
