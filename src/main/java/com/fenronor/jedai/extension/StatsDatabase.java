package com.fenronor.jedai.extension;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.ScheduledTaskRunnable;
import unnamed.StaticActionRunnable;

/**
 * SQLite helper for the extension's stats tables. One instance is shared process-wide through
 * getInstance, and its background work runs on the single dbThread.
 */
public final class StatsDatabase extends SQLiteOpenHelper {

    public static StatsDatabase instance;
    public static int firstFlag = 1;
    public static int secondFlag = 1;
    public static int thirdFlag = 1;
    public static int fourthFlag = 1;
    public static int fifthFlag = 1;
    public static int sixthFlag = 1;
    public static int seventhFlag = 1;
    public static int eighthFlag = 1;
    public static int ninthFlag = 1;
    public static int tenthFlag = 1;
    public static int eleventhFlag = 1;
    public static int twelfthFlag = 1;
    public static int thirteenthFlag = 1;
    public static int fourteenthFlag = 1;
    public static int fifteenthFlag = 1;
    public static int sixteenthFlag = 1;
    public static int seventeenthFlag = 1;
    public static int eighteenthFlag = 1;
    public static HandlerThread dbThread;
    public static Handler dbHandler;
    public static Context appContext;

    /**
     * Guards the lazy creation in getInstance, so the thread, handler, instance and appContext are
     * created together and only once.
     */
    public static final ReentrantLock dbLock = new ReentrantLock();

    /**
     * Not index-aligned with viewNames: sim_metrics_daily has a table entry but no view, so there
     * are 12 names here and 11 there.
     */
    public static final String[] tableNames = {
            "stats_data", "cell_data", "best_moment",
            "network_usage", "network_interfaces_traffic", "daily_traffic_cache",
            "sim_metrics_daily", "subscription_info", "sim_state_history", "wifi_quality_data", "isp_data",
            "debug_data"
    };

    public static final String[] viewNames = {
            "v_stats_data", "v_cell_data", "v_best_moment",
            "v_network_usage", "v_network_interfaces_traffic", "v_daily_traffic_cache",
            "v_subscription_info", "v_sim_state_history", "v_wifi_quality_data", "v_isp_data",
            "v_debug_data"
    };

    /**
     * The first call creates the "DeepDbHelper" thread, its handler and the helper, then posts a
     * startup task. Later calls return the same instance and ignore their context.
     */
    public static StatsDatabase getInstance(Context context) {
        ReentrantLock lock = dbLock;
        lock.lock();
        if (instance == null) {
            dbThread = new HandlerThread("DeepDbHelper");
            dbThread.start();
            dbHandler = new Handler(dbThread.getLooper());

            instance = new StatsDatabase(context);
            // Stores the application context rather than the caller's context, so it stays valid
            // after the caller is gone. The CPU-usage reporting in this class is skipped until
            // this is set.
            appContext = context.getApplicationContext();

            dbHandler.post(new StaticActionRunnable(8));
        }
        lock.unlock();

        return instance;
    }

    /**
     * Each view converts millisecond epoch columns to UTC datetime text, for example 86400000
     * becomes '1970-01-02 00:00:00'. The trailing * also keeps the raw column, so the name appears
     * twice. Any failure, such as a view that already exists, stops the remaining CREATE VIEW
     * statements, because they all share one try.
     */
    public static void createViews(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE VIEW v_weather_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " weather_data" +
                    "");

            db.execSQL("CREATE VIEW v_battery_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " battery_data" +
                    "");

            db.execSQL("CREATE VIEW v_screen_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " screen_data" +
                    "");

            db.execSQL("CREATE VIEW v_install_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " install_data" +
                    "");

            db.execSQL("CREATE VIEW v_wifi_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " wifi_data" +
                    "");

            db.execSQL("CREATE VIEW v_cell_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " cell_data" +
                    "");

            db.execSQL("CREATE VIEW v_audio_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " audio_data" +
                    "");


            db.execSQL("CREATE VIEW v_bt_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " bt_data" +
                    "");


            db.execSQL("CREATE VIEW v_sensors_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " sensors_data" +
                    "");

            db.execSQL("CREATE VIEW v_alarm_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " alarm_data" +
                    "");

            db.execSQL("CREATE VIEW v_network_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " network_data" +
                    "");

            db.execSQL("CREATE VIEW v_mediastore_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " mediastore_data" +
                    "");

            db.execSQL("CREATE VIEW v_cp_geofence_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " cp_geofence_data" +
                    "");

            db.execSQL("CREATE VIEW v_nearby_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " nearby_data" +
                    "");

            db.execSQL("CREATE VIEW v_stats_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n" +
                    "   datetime(TimeStampLocal/1000,'unixepoch') TimeStampLocal,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " stats_data" +
                    "");

            db.execSQL("CREATE VIEW v_appsession_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " appsession_data" +
                    "");

            db.execSQL("CREATE VIEW v_best_moment\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(time_displayed/1000,'unixepoch') time_displayed,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " best_moment" +
                    "");


            db.execSQL("CREATE VIEW v_notifications_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " notifications_data" +
                    "");

            db.execSQL("CREATE VIEW v_debug_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " debug_data" +
                    "");

            db.execSQL("\n" +
                    "             CREATE VIEW v_isp_data\n" +
                    "             AS SELECT \n" +
                    "             datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
                    "             *\n" +
                    "             FROM isp_data\n" +
                    "         ");


            db.execSQL("CREATE VIEW v_wifi_quality_data\n" +
                    "AS \n" +
                    "SELECT\n" +
                    "   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
                    "   *\n" +
                    "FROM\n" +
                    " wifi_quality_data" +
                    "");

            db.execSQL("\n" +
                    "         CREATE VIEW v_network_usage\n" +
                    "         AS SELECT \n" +
                    "         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
                    "         *\n" +
                    "         FROM network_usage\n" +
                    "     ");

            // calendar_date is already a date, not epoch milliseconds, so it is only shifted to
            // local time instead of being divided by 1000.
            db.execSQL("\n" +
                    "        CREATE VIEW v_daily_traffic_cache\n" +
                    "        AS SELECT \n" +
                    "        datetime(\"calendar_date\", 'localtime') calendar_date, \n" +
                    "        *\n" +
                    "        FROM daily_traffic_cache\n" +
                    "    ");

            db.execSQL("\n" +
                    "         CREATE VIEW v_network_interfaces_traffic\n" +
                    "         AS SELECT \n" +
                    "         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
                    "         *\n" +
                    "         FROM network_interfaces_traffic\n" +
                    "     ");

            db.execSQL("\n" +
                    "        CREATE VIEW v_sim_state_history\n" +
                    "        AS SELECT \n" +
                    "            datetime(timestamp / 1000, 'unixepoch') AS timestamp,\n" +
                    "            *\n" +
                    "        FROM sim_state_history\n" +
                    "    ");

            // Unlike the other views, this one lists its columns explicitly. Columns added to
            // subscription_info later will not appear here until they are added to this list.
            db.execSQL("\n" +
                    "        CREATE VIEW v_subscription_info AS\n" +
                    "        SELECT \n" +
                    "            datetime(last_update_ts / 1000, 'unixepoch') AS last_update_ts,\n" +
                    "            sub_id,\n" +
                    "            operator_name,\n" +
                    "            is_active,\n" +
                    "            raw_json\n" +
                    "        FROM subscription_info;\n" +
                    "        ");

        } catch (Throwable e) {
            e.toString();
        }
    }

    /**
     * Empties the data tables while keeping their schema. network_usage,
     * network_interfaces_traffic, daily_traffic_cache, sim_metrics_daily, subscription_info and
     * sim_state_history are not listed, so their rows remain.
     */
    public final void clearAllData() {
        // Thread CPU time, not wall-clock time. The difference is reported as CPU usage and
        // excludes time spent blocked on I/O.
        long startTime = SystemClock.currentThreadTimeMillis();

        try {
            SQLiteDatabase db = getWritableDatabase();

            db.execSQL("DELETE FROM screen_data");
            db.execSQL("DELETE FROM audio_data");
            db.execSQL("DELETE FROM wifi_data");
            db.execSQL("DELETE FROM weather_data");
            db.execSQL("DELETE FROM sensors_data");
            db.execSQL("DELETE FROM install_data");
            db.execSQL("DELETE FROM cell_data");
            db.execSQL("DELETE FROM bt_data");
            db.execSQL("DELETE FROM battery_data");
            db.execSQL("DELETE FROM alarm_data");
            db.execSQL("DELETE FROM network_data");
            db.execSQL("DELETE FROM mediastore_data");
            db.execSQL("DELETE FROM cp_geofence_data");
            db.execSQL("DELETE FROM nearby_data");
            db.execSQL("DELETE FROM stats_data");
            db.execSQL("DELETE FROM appsession_data");
            db.execSQL("DELETE FROM best_moment");
            db.execSQL("DELETE FROM notifications_data");
            db.execSQL("DELETE FROM debug_data");
            db.execSQL("DELETE FROM isp_data");
            db.execSQL("DELETE FROM wifi_quality_data");


        } catch (Throwable e) {
            e.toString();
        }

        long endTime = SystemClock.currentThreadTimeMillis();
        Context context = appContext;
        if (context != null) {
            DeepMs.updateCpuUsage(context, (endTime - startTime));
        }
    }

    /**
     * Removes the whole database file. This helper object stays in place, and a later
     * getWritableDatabase call on it opens a fresh, empty file.
     */
    public final void deleteDatabaseFile(Context context) {
        long startTime = SystemClock.currentThreadTimeMillis();


        try {
            SQLiteDatabase db = getWritableDatabase();

            if (db.isOpen()) {
                // The open handle has to be released before the file is removed.
                db.close(); // Close before deleting
            }

            context.deleteDatabase("jemma_ext.db");

        } catch (Throwable e) {
            e.toString();
        }

        long endTime = SystemClock.currentThreadTimeMillis();
        if (context != null) {
            DeepMs.updateCpuUsage(context, (endTime - startTime));
        }
    }

    /**
     * Requires getInstance to have run first, because dbHandler is only created there. The task
     * runs later on dbThread, not on the caller's thread.
     */
    public final void queueViewRefresh() {
        dbHandler.post(new ScheduledTaskRunnable(this, 1));
    }

    public final void queueSyncCheck() {
        dbHandler.post(new ScheduledTaskRunnable(this, 0));
    }

    /**
     * Stores the average number of distinct audio sessions per day matching the stream and usage
     * filter. Days run from noon to noon UTC because of the 12-hour shift.
     */
    public final void updateNotificationStats(Context context) {
        Cursor cursor = null;

        try {
            // Each (jday, session) pair counts once, however many rows it has. The divisor spans
            // the whole day range, including days with no matches. For example, 9 sessions between
            // jday 100 and 102 gives 9/3 = 3. Integer division truncates, so 10 sessions gives 3
            // as well.
            cursor = rawQuerySync("  WITH Notifications AS (\n" +
                    "        SELECT \n" +
                    "            session,\n" +
                    "            COUNT(*),\n" +
                    "            CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) jday        \n" +
                    "        FROM \n" +
                    "            audio_data \n" +
                    "        WHERE \n" +
                    "            stream_type==5 AND ((audio_usage==5) OR (audio_usage==10))\n" +
                    "        GROUP BY jDay,session\n" +
                    "    ),\n" +
                    "    PerDay AS (\n" +
                    "        SELECT           \n" +
                    "            jDay,\n" +
                    "            COUNT(*) numNotifications\n" +
                    "        FROM \n" +
                    "            Notifications    \n" +
                    "        GROUP BY jDay\n" +
                    "    )   \n" +
                    "    \n" +
                    "    SELECT\n" +
                    "        SUM(numNotifications)/(SELECT MAX(jday)-MIN(jday)+1 FROM Notifications) perDayNot\n" +
                    "    FROM PerDay ", (String[]) null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // With no matching rows the SUM is null, and getLong reads null as 0, so 0
                        // is stored.
                        long perDay = cursor.getLong(0);
                        MsList.MsEntry.NumAudibleNotificationsPerDay.setValue(context, perDay);
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Derives stats for the most recent custom-place visit day from cp_geofence_data, including
     * distances from home and from the first work location.
     */
    public final void updateCustomPlaceStats(Context context) {
        Cursor cursor = null;

        try {
            // COUNT(*) without GROUP BY in Stat collapses PerDay to a single row, so
            // numDaysVisiting is the number of distinct jDay values. For example, visits on 3
            // different noon-to-noon days give 3. Hours come from STRFTIME without 'localtime', so
            // they are UTC. Duration is in seconds.
            cursor = rawQuerySync("  WITH Geofences AS (\n" +
                    "        SELECT *,\n" +
                    "            CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) jday,\n" +
                    "            CAST(STRFTIME('%H', timestamp_start/1000, 'unixepoch') AS INTEGER) startHour,\n" +
                    "            CAST(STRFTIME('%M', timestamp_start/1000, 'unixepoch') AS INTEGER) start_Minutes,\n" +
                    "            (timestamp_end-timestamp_start)/1000 Duration            \n" +
                    "        FROM cp_geofence_data    \n" +
                    "    ),\n" +
                    "    PerDay AS (\n" +
                    "        SELECT\n" +
                    "            jDay,           \n" +
                    "            MAX(startHour) lastDayVisitHour, \n" +
                    "            SUM(Duration) lastDayDuration,\n" +
                    "            latitude,\n" +
                    "            longitude,\n" +
                    "            place_id\n" +
                    "        FROM Geofences    \n" +
                    "        GROUP BY jDay\n" +
                    "        ORDER BY jDay DESC    \n" +
                    "    ),\n" +
                    "    Stat AS(\n" +
                    "       SELECT  jDay, \n" +
                    "               latitude, \n" +
                    "               longitude, \n" +
                    "               lastDayVisitHour, \n" +
                    "               lastDayDuration ,\n" +
                    "               COUNT(*) numDaysVisiting\n" +
                    "       FROM PerDay\n" +
                    "       ORDER BY jDay DESC LIMIT 1)\n" +
                    "    \n" +
                    "    SELECT * FROM Stat", (String[]) null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        // Column indexes follow the Stat select list: 0 jDay, 1 latitude, 2
                        // longitude, 3 hour, 4 duration, 5 count.
                        double lat = cursor.getDouble(1);
                        double lon = cursor.getDouble(2);
                        long lastDayVisitHour = cursor.getLong(3);
                        long lastDayDuration = cursor.getLong(4);
                        long numDaysVisiting = cursor.getLong(5);

                        // An empty cp_geofence_data still yields one aggregate row, with count 0
                        // and null values, so this check keeps that case from being written.
                        if (numDaysVisiting > 0) {
                            MsList.MsEntry.TotalCustomPlaceVisitDays.setValue(context, numDaysVisiting);
                            MsList.MsEntry.LastCustomPlaceVisitHour.setValue(context, lastDayVisitHour);
                            MsList.MsEntry.LastCustomPlaceDailyVisitDuration.setValue(context, lastDayDuration);

                            Poi home = JedAIApiWrapperThreadSafe.getInstance().getHome();
                            // -1.0 marks a missing home. A distance is computed unless both
                            // coordinates equal -1.0.
                            double homeLat = (home != null) ? home.getLatitude() : -1.0;
                            home = JedAIApiWrapperThreadSafe.getInstance().getHome();
                            double homeLon = (home != null) ? home.getLongitude() : -1.0;
                            if ((homeLat != -1.0) || (homeLon != -1.0)) {
                                Location locationHome = new Location("");
                                locationHome.setLatitude(homeLat);
                                locationHome.setLongitude(homeLon);
                                Location locationOfItem = new Location("");
                                locationOfItem.setLatitude(lat);
                                locationOfItem.setLongitude(lon);
                                // Location.distanceTo returns metres as a float. The int cast
                                // below drops the fraction, so 1234.9 becomes 1234.
                                float distanceInMeters = locationHome.distanceTo(locationOfItem);

                                MsList.MsEntry.LastCustomPlaceVisitHomeDistance.setValue(context, (int) distanceInMeters);
                            }
                            List<Location> workLocations = JedAIApiWrapperThreadSafe.getInstance().getWorkLocations();
                            // Only the first work location is used for the distance.
                            if (workLocations != null && workLocations.get(0) != null) {
                                double workLat = workLocations.get(0).getLatitude();
                                double workLon = workLocations.get(0).getLongitude();
                                Location locationWork = new Location("");
                                locationWork.setLatitude(workLat);
                                locationWork.setLongitude(workLon);
                                Location locationOfItem = new Location("");
                                locationOfItem.setLatitude(lat);
                                locationOfItem.setLongitude(lon);
                                float distanceInMeters = locationWork.distanceTo(locationOfItem);

                                MsList.MsEntry.LastCustomPlaceVisitWorkDistance.setValue(context, (int) distanceInMeters);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Deletes rows older than each table's retention window, measured from SQLite's 'now', which
     * is UTC. Epoch columns are divided by 1000 to compare in seconds. The default window is 90
     * days.
     */
    public final void purgeExpiredData() {
        long startTime = SystemClock.currentThreadTimeMillis();

        try {
            SQLiteDatabase db = getWritableDatabase();

            //data tables
            db.execSQL("DELETE FROM screen_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            // Rows exactly at the cutoff second are deleted because the comparison is <=.
            db.execSQL("DELETE FROM audio_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM wifi_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM weather_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM sensors_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM install_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            // cell_data is kept for 365 days instead of 90.
            db.execSQL("DELETE FROM cell_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-365 days') AS INTEGER)");
            db.execSQL("DELETE FROM bt_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM battery_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM alarm_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM network_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM mediastore_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM cp_geofence_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM nearby_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM stats_data WHERE TimeStamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM appsession_data WHERE TimeStamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM best_moment WHERE time_displayed/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM notifications_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            // debug_data and isp_data are kept for only 14 days.
            db.execSQL("DELETE FROM debug_data WHERE timestamp_start/1000 <= CAST(STRFTIME('%s','now','-14 days') AS INTEGER)");
            db.execSQL("DELETE FROM  isp_data  WHERE  timestamp/1000 <= CAST(STRFTIME('%s','now','-14 days') AS INTEGER)");
            // wifi_quality_data is kept for 30 days, and network_interfaces_traffic below for 60.
            db.execSQL("DELETE FROM wifi_quality_data WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-30 days') AS INTEGER)");

            db.execSQL("DELETE FROM  network_usage  WHERE  timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)");
            db.execSQL("DELETE FROM  network_interfaces_traffic  WHERE  timestamp/1000 <= CAST(STRFTIME('%s','now','-60 days') AS INTEGER)");
            // The date column is compared as a calendar date, so the cutoff falls on a whole day
            // rather than to the second.
            db.execSQL("\n" +
                    "        DELETE FROM sim_metrics_daily \n" +
                    "        WHERE date(date) <= date('now', '-90 days')\n" +
                    "    ");
            db.execSQL("\n" +
                    "        DELETE FROM sim_state_history \n" +
                    "        WHERE timestamp/1000 <= CAST(STRFTIME('%s','now','-90 days') AS INTEGER)\n" +
                    "    ");

            // Uses < rather than <=, so a row dated exactly 90 days ago is kept, unlike in the
            // tables above.
            db.execSQL("DELETE FROM daily_traffic_cache WHERE date(calendar_date) < date('now', '-90 days')");

            try {
                // Caps audio_data at the 100000 newest timestamp_start values. Rows that share a
                // kept timestamp all survive, so the row count can exceed 100000. This has its own
                // try, so a failure here is caught locally and does not reach the outer handler.
                getWritableDatabase().execSQL("DELETE FROM audio_data WHERE timestamp_start NOT IN (" +
                        " SELECT timestamp_start FROM audio_data ORDER BY timestamp_start DESC" +
                        " LIMIT 100000)"
                );
            } catch (Exception e) {
                e.toString();
            }
        } catch (Throwable e) {
            e.toString();
        }

        // Runs even when a delete above threw, so the CPU time spent before the failure is still
        // reported.
        long endTime = SystemClock.currentThreadTimeMillis();
        Context context = appContext;
        if (context != null) {
            DeepMs.updateCpuUsage(context, (endTime - startTime));
        }
    }

}
