package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import com.fenronor.jedai.common.poi.Poi;
import com.fenronor.jedai.common.config.VariantValue;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.core.common.JedAIWeekData;
import com.fenronor.jedai.core.crashreporting.CrashManager;
import com.fenronor.jedai.extension.traffic.models.TrafficSnapshot;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.MiscUtils;
import android.os.Build;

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

            dbHandler.post(StatsDatabase::loadSettings);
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
        dbHandler.post(() -> createViews(getWritableDatabase()));
    }

    public final void queueSyncCheck() {
        dbHandler.post(this::purgeExpiredData);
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



    /**
     * Each flag below is read from an "enable_write_*" preference in loadSettings and defaults to
     * 1 when the key is absent. A value of 0 makes loadSettings empty the matching table.
     */
    public static int writeAlarmEnabled = 1;
    public static int stateFlagC = 1;
    public static int sharedFlagD = 1;
    public static int stateFlagE = 1;
    public static int stateFlagF = 1;
    public static int fetchGeneration = 1;
    public static int stateFlagH = 1;
    public static int stateFlagI = 1;
    public static int stateFlagJ = 1;
    public static int stateFlagK = 1;
    public static int stateFlagL = 1;
    public static int stateFlagM = 1;
    public static int stateFlagN = 1;
    public static int writeStatsEnabled = 1;
    public static int stateFlagP = 1;
    public static int stateFlagQ = 1;
    public static int stateFlagR = 1;
    public static int DATABASE_VERSION = 1;


    /**
     * instance and appContext must be set before this runs, since clearTable and the preference
     * reads go through them.
     */
    public static void loadSettings() {
        // currentThreadTimeMillis counts CPU time of the calling thread only, not wall time spent
        // waiting.
        long startTime = SystemClock.currentThreadTimeMillis();
        ReentrantLock lock = DeepMs.stateLock;
        SharedPreferences prefs = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);

        boolean allowLan = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("SignalAccessLan", true);
        boolean allowBluetooth = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("SignalAccessBt", true);
        boolean allowInstalledApps = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("SignalAccessInstalledApps", true);
        boolean allowWifi = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE).getBoolean("SignalAccessWifi", true);

        writeAlarmEnabled = prefs.getInt("enable_write_Alarm", 1);
        stateFlagC = prefs.getInt("enable_write_Audio", 1);
        sharedFlagD = prefs.getInt("enable_write_AppSession", 1);
        stateFlagE = prefs.getInt("enable_write_Battery", 1);
        stateFlagF = prefs.getInt("enable_write_BlueTooth", 1);
        // Signal access settings take priority: a denied signal forces the flag to 0 whatever its
        // own preference says.
        if (!allowBluetooth) stateFlagF = 0;

        fetchGeneration = prefs.getInt("enable_write_Cell", 1);
        stateFlagH = prefs.getInt("enable_write_Gofence", 1);
        stateFlagI = prefs.getInt("enable_write_Install", 1);
        if (!allowInstalledApps) stateFlagI = 0;

        stateFlagJ = prefs.getInt("enable_write_MediaStore", 1);
        stateFlagK = prefs.getInt("enable_write_Nearby", 1);
        if (!allowWifi) stateFlagK = 0;

        stateFlagL = prefs.getInt("enable_write_Network", 1);
        if (!allowLan) stateFlagL = 0;

        stateFlagM = prefs.getInt("enable_write_Screen", 1);
        stateFlagN = prefs.getInt("enable_write_Sensors", 1);
        writeStatsEnabled = prefs.getInt("enable_write_Stats", 1);
        stateFlagP = prefs.getInt("enable_write_Weather", 1);
        stateFlagQ = prefs.getInt("enable_write_Wifi", 1);
        stateFlagR = prefs.getInt("enable_write_moment", 1);
        DATABASE_VERSION = prefs.getInt("enable_write_notifications", 1);

        // Runs after all flags are read, so a denied signal also empties its table on this call.
        if (writeAlarmEnabled == 0) clearTable("alarm_data");
        if (stateFlagC == 0) clearTable("audio_data");
        if (sharedFlagD == 0) clearTable("appsession_data");
        if (stateFlagE == 0) clearTable("battery_data");
        if (stateFlagF == 0) clearTable("bt_data");
        if (fetchGeneration == 0) clearTable("cell_data");
        if (stateFlagH == 0) clearTable("cp_geofence_data");
        if (stateFlagI == 0) clearTable("install_data");
        if (stateFlagJ == 0) clearTable("mediastore_data");
        if (stateFlagK == 0) clearTable("nearby_data");
        if (stateFlagL == 0) clearTable("network_data");
        if (stateFlagM == 0) clearTable("screen_data");
        if (stateFlagN == 0) clearTable("sensors_data");
        if (writeStatsEnabled == 0) clearTable("stats_data");
        if (stateFlagP == 0) clearTable("weather_data");

        // One Wi-Fi flag governs two tables, so both are emptied together.
        if (stateFlagQ == 0) {
            clearTable("wifi_data");
            clearTable("wifi_quality_data");
        }

        if (stateFlagR == 0) clearTable("best_moment");
        if (DATABASE_VERSION == 0) clearTable("notifications_data");

        long elapsedTime = SystemClock.currentThreadTimeMillis() - startTime;
        DeepMs.updateCpuUsage(appContext, elapsedTime);
    }

    public final void loadAsync(Context context) {
        // Returns at once; the load happens later on dbHandler's thread.
        dbHandler.post(StatsDatabase::loadSettings);
    }

    public final void replaceRow(String tableName, ContentValues values) {
        long startTime = SystemClock.currentThreadTimeMillis();
        try {
            SQLiteDatabase db = getWritableDatabase();
            // replaceOrThrow deletes any row whose key conflicts, then inserts. Any error is saved
            // through CrashManager and not rethrown, so callers cannot tell a failed write from a
            // successful one.
            db.replaceOrThrow(tableName, null, values);
        } catch (Throwable th) {
            CrashManager.saveExceptionToFile(th, appContext);
            String errMsg = th.toString();
        }
        long elapsedTime = SystemClock.currentThreadTimeMillis() - startTime;
        Context context = appContext;
        // appContext may still be null early on; CPU accounting is skipped then, but the write has
        // already been attempted.
        if (context != null) {
            DeepMs.updateCpuUsage(context, elapsedTime);
        }
    }

    public final TrafficSnapshot getLastNetworkUsage() {
        // Only the newest row by timestamp is read. If rawQuerySync returns null, the NPE from
        // moveToFirst is caught below and the method returns null.
        try (Cursor cursor = rawQuerySync("SELECT * FROM network_usage\nORDER BY timestamp DESC\nLIMIT 1", (String[]) null)) {
            if (cursor.moveToFirst()) {
                long rxBytesTotal = cursor.getLong(cursor.getColumnIndexOrThrow("rx_bytes_total"));
                long rxPacketsTotal = cursor.getLong(cursor.getColumnIndexOrThrow("rx_packets_total"));
                long txBytesTotal = cursor.getLong(cursor.getColumnIndexOrThrow("tx_bytes_total"));
                long txPacketsTotal = cursor.getLong(cursor.getColumnIndexOrThrow("tx_packets_total"));
                long rxBytesMobile = cursor.getLong(cursor.getColumnIndexOrThrow("rx_bytes_mobile"));
                long rxPacketsMobile = cursor.getLong(cursor.getColumnIndexOrThrow("rx_packets_mobile"));
                long txBytesMobile = cursor.getLong(cursor.getColumnIndexOrThrow("tx_bytes_mobile"));
                long txPacketsMobile = cursor.getLong(cursor.getColumnIndexOrThrow("tx_packets_mobile"));
                long timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
                // The timezone comes from the device default at read time, not from the row's
                // stored timezone column.
                return new TrafficSnapshot(rxBytesTotal, rxPacketsTotal, txBytesTotal, txPacketsTotal,
                        rxBytesMobile, rxPacketsMobile, txBytesMobile, txPacketsMobile, timestamp,
                        TimeZone.getDefault().getID());
            }
        } catch (Exception e) {
            String errMsg = e.toString();
        }
        // Also reached when network_usage is empty.
        return null;
    }

    // Per device kind, takes the 85th percentile of the counts seen per home network scan
    public final void updateHomeDeviceCounts(Context context) {
        Cursor cursor = null;
        try {
            // Per timestamp (one scan), each CASE marks a Home row as 0 or 1 for a kind, and Data
            // sums them. The pick is the row at OFFSET COUNT*85/100 in ascending order, using
            // integer division. With 10 scans the offset is 8, so the 9th smallest count is
            // chosen; with 20 scans it is 17. DeviceNames is an ungrouped aggregate, so the outer
            // query returns one row even with no Home data, and the subqueries then yield NULL.
            cursor = rawQuerySync("WITH \n    Devices AS (\n        SELECT  *,\n                CASE WHEN ((type & 512) > 0 AND (type & 2) = 0) OR (type & 1) > 0 THEN 1 ELSE 0 END Phones,\n                CASE WHEN ((type & 512) > 0 AND (type & 2) = 0) OR (type & 1) > 0 THEN name ELSE NULL END PhonesNames,\n                CASE WHEN (type & 4) > 0 AND (type & 2) = 0 THEN 1 ELSE 0 END Tvs,\n                CASE WHEN (type & 4) > 0 AND (type & 2) = 0 THEN name ELSE NULL END TvName,\n                CASE WHEN (type & 8) > 0 THEN 1 ELSE 0 END Printers,\n                CASE WHEN (type & 8) > 0 THEN name ELSE NULL END PrinterName,\n                CASE WHEN (type & 2) > 0 AND (type & 8) = 0 AND (type & 16) = 0 THEN 1 ELSE 0 END Pcs,\n                CASE WHEN (type & 256) > 0 THEN 1 ELSE 0 END Routers,\n                CASE WHEN (type & 256) > 0 THEN name ELSE NULL END RouterName\n         FROM network_data\n         WHERE place='Home'\n         ),              \n     \n    Data AS (\n        SELECT\n            timestamp,\n            SUM(Phones) Phones,            \n            SUM(Tvs) Tvs,\n            SUM(Pcs) Pcs,\n            SUM(Routers) Routers,\n            SUM(Printers) Printers,\n            place            \n        FROM Devices\n        GROUP BY timestamp\n    ),   DeviceNames AS (\n       SELECT             GROUP_CONCAT(DISTINCT  PrinterName) PrintersNames,\n            GROUP_CONCAT(DISTINCT  TvName) TvsNames,\n            GROUP_CONCAT(DISTINCT  PhonesNames) PhonesNames\n  FROM Devices\n)\n    SELECT \n           (SELECT Phones FROM Data ORDER BY Phones ASC LIMIT 1 OFFSET (SELECT COUNT(*) FROM Data) * 85 / 100) Phones, \n           (SELECT Tvs FROM Data ORDER BY Tvs ASC LIMIT 1 OFFSET (SELECT COUNT(*) FROM Data) * 85 / 100) Tvs, \n           (SELECT Printers FROM Data ORDER BY Printers ASC LIMIT 1 OFFSET (SELECT COUNT(*) FROM Data) * 85 / 100) Printers, \n           (SELECT Pcs FROM Data ORDER BY Pcs ASC LIMIT 1 OFFSET (SELECT COUNT(*) FROM Data) * 85 / 100) Pcs, \n           PrintersNames, \n           PhonesNames,\n           TvsNames\n    FROM DeviceNames",
                    (String[]) null);
            if (cursor != null && cursor.getCount() > 0) {
                long phones = 0L;
                long pcs = 0L;
                long tvs = 0L;
                long printers = 0L;
                // At most one row comes back, so the values kept are from that row.
                while (cursor.moveToNext()) {
                    phones = cursor.getLong(0);
                    tvs = cursor.getLong(1);
                    printers = cursor.getLong(2);
                    pcs = cursor.getLong(3);
                    cursor.getString(4);
                    cursor.getString(5);
                    cursor.getString(6);
                }
                MsList.MsEntry.NumPhonesAtHome.setValue(context, phones);
                MsList.MsEntry.NumPcsAtHome.setValue(context, pcs);
                MsList.MsEntry.NumTvsAtHome.setValue(context, tvs);
                MsList.MsEntry.NumPrintersAtHome.setValue(context, printers);
                // HouseholdSize takes the larger of the phone and PC estimates, e.g. 3 phones and
                // 2 PCs give 3.
                MsList.MsEntry.HouseholdSize.setValue(context, Math.max(phones, pcs));
            }
        } catch (Exception e) {
            String errMsg = e.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public final void insertAsync(String table, ContentValues contentValues) {
        // Fire and forget; failures are not reported back to the caller.
        dbHandler.post(() -> insertRow(table, contentValues));
    }

    /**
     * Name is concatenated unquoted into the SQL, so it must be a plain table name. Errors are
     * swallowed, including a table that does not exist.
     */
    public static void clearTable(String Name) {
        try {
            instance.getWritableDatabase().execSQL("DELETE FROM " + Name);
        } catch (Throwable e) {
            String ErrString = e.toString();
        }
    }

    /**
     * Returns true when the live columns differ from ColumnNames in count or names; order is
     * ignored. A missing table yields zero columns, so it counts as a mismatch unless ColumnNames
     * is empty. Any exception also reports a mismatch, which leads to recreation.
     */
    public static boolean columnsMismatch(SQLiteDatabase db, String TableName, String[] ColumnNames) {
        try {
            HashSet<String> Columns = new HashSet<>();

            Cursor Cursor = db.rawQuery("PRAGMA table_info(" + TableName + ")", null);
            while (Cursor.moveToNext()) {
                String Name = Cursor.getString(1);
                Columns.add(Name);
            }
            Cursor.close();

            if (Columns.size() != ColumnNames.length)
                return true;

            for (String name : ColumnNames) {
                if (!Columns.contains(name)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            String ErrString = e.toString();
            CrashManager.saveExceptionToFile(e, appContext);
            return true;
        }
        return false;
    }

    public final void replaceAsync(String table, ContentValues values) {
        dbHandler.post(() -> replaceRow(table, values));
    }

    /**
     * Argument order differs from updateRows: values come first and there is no whereClause
     * parameter.
     */
    public final void updateAsync(ContentValues contentValues, String table, String[] whereArgs) {
        dbHandler.post(() -> updateRows("subscription_info", contentValues, table, whereArgs));
    }

    public final void updateRows(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        long startTime = SystemClock.currentThreadTimeMillis();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.update(tableName, values, whereClause, whereArgs);
        } catch (Throwable th) {
            CrashManager.saveExceptionToFile(th, appContext);
            String errMsg = th.toString();
        }
        long elapsedTime = SystemClock.currentThreadTimeMillis() - startTime;
        if (appContext != null) {
            DeepMs.updateCpuUsage(appContext, elapsedTime);
        }
    }

    public final void logAsync(ContentValues event) {
        dbHandler.post(() -> insertOrReplaceRow("sim_metrics_daily", null, event));
    }

    public final void insertOrReplaceRow(String tableName, String nullColumnHack, ContentValues values) {
        long startTime = SystemClock.currentThreadTimeMillis();
        try {
            // A row with a conflicting key is replaced rather than rejected.
            getWritableDatabase().insertWithOnConflict(tableName, nullColumnHack, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Throwable th) {
            CrashManager.saveExceptionToFile(th, appContext);
            String errMsg = th.toString();
        }
        long elapsedTime = SystemClock.currentThreadTimeMillis() - startTime;
        if (appContext != null) {
            DeepMs.updateCpuUsage(appContext, elapsedTime);
        }
    }

    /**
     * Blocks the caller until dbHandler's thread has run the query. Calling this on that thread
     * would wait forever, because the posted task cannot run until the current one returns. The
     * caller owns the returned cursor and must close it. The cursor is null if the query failed.
     */
    public final Cursor rawQuerySync(String query, String[] selectionArgs) {
        Semaphore semaphore = new Semaphore(0);
        AtomicReference<Cursor> cursorRef = new AtomicReference<>(null);
        dbHandler.post(() -> runRawQuery(cursorRef, query, selectionArgs, semaphore));
        try {
            // If interrupted, this returns null before the query finishes, and a close of its
            // cursor is queued behind it.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            dbHandler.post(() -> {
                Cursor cursor = cursorRef.get();
                if (cursor != null) {
                    cursor.close();
                }
            });
            return null;
        }
        return cursorRef.get();
    }

    public final void runRawQuery(AtomicReference<Cursor> cursorRef, String query, String[] selectionArgs, Semaphore semaphore) {
        long startTime = SystemClock.currentThreadTimeMillis();
        try {
            try {
                SQLiteDatabase db = getWritableDatabase();
                // cursorRef stays null when the query throws.
                cursorRef.set(db.rawQuery(query, selectionArgs));
            } catch (Throwable th) {
                CrashManager.saveExceptionToFile(th, appContext);
                String err = th.toString();
            }
        } finally {
            // Released in finally, so the waiting caller in rawQuerySync is woken even when the
            // query fails.
            semaphore.release();
        }
        long elapsedTime = SystemClock.currentThreadTimeMillis() - startTime;
        if (appContext != null) {
            DeepMs.updateCpuUsage(appContext, elapsedTime);
        }
    }

    // Drops and recreates all tables and views when the stats_data schema no longer matches
    public static void recreateTablesIfNeeded(SQLiteDatabase db) {
        // Only stats_data is checked. A mismatch there drops every table in tableNames, with all
        // their data, not just the stale one. Tables outside these lists are left untouched.
        if (columnsMismatch(db, "stats_data", StatsColumns.NAMES)) {
            // Views go first, before the tables they select from.
            for (String view : viewNames) {
                db.execSQL("DROP VIEW IF EXISTS " + view);
            }
            for (String table : tableNames) {
                db.execSQL("DROP TABLE IF EXISTS " + table);
            }
            // The composite primary key makes a replace on stats_data overwrite the row with the
            // same Name, Index1, Index2 and TimeRange.
            db.execSQL("CREATE TABLE stats_data(TimeStamp INTEGER,TimeStampLocal INTEGER,Name STRING,Index1 STRING,Index2 STRING,TimeRange STRING,StringValue STRING,DecimalValue REAL,IntegerValue INTEGER,PRIMARY KEY (Name,Index1,Index2,TimeRange))");
            db.execSQL("CREATE TABLE best_moment(time_displayed INTEGER,clicked INTEGER,notification_id STRING,hour INTEGER,screen_on INTEGER,wifi_ip STRING,context STRING,PRIMARY KEY (time_displayed))");
            db.execSQL("CREATE TABLE cell_data(timestamp INTEGER,sim_country STRING,net_country STRING,sim_operator STRING, net_operator STRING,technology STRING,dbm INTEGER,level INTEGER,hotspot_enabled INTEGER)");
            db.execSQL("\n        CREATE TABLE IF NOT EXISTS network_usage (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n                     rx_bytes_total INTEGER,\n                     rx_packets_total INTEGER,\n                     tx_bytes_total INTEGER,\n                     tx_packets_total INTEGER,\n                     rx_bytes_mobile INTEGER,\n                     rx_packets_mobile INTEGER,\n                     tx_bytes_mobile INTEGER,\n                     tx_packets_mobile INTEGER,\n                     timestamp INTEGER,\n                     timezone TEXT DEFAULT 'UTC')\n     ");
            db.execSQL("\n        CREATE TABLE network_interfaces_traffic (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n                     interface_name STRING,\n                     rx_bytes INTEGER,\n                     rx_packets INTEGER,\n                     tx_bytes INTEGER,\n                     tx_packets INTEGER,\n                     timestamp INTEGER,\n                     timezone TEXT DEFAULT 'UTC'\n                      )\n     ");
            // UNIQUE(calendar_date, timezone) allows one cache row per date in each timezone.
            db.execSQL("\n        CREATE TABLE IF NOT EXISTS daily_traffic_cache (\n            id INTEGER PRIMARY KEY AUTOINCREMENT,\n            calendar_date TEXT NOT NULL,\n            day_of_week INTEGER NOT NULL,\n            received_wifi_bytes INTEGER NOT NULL,\n            sent_wifi_bytes INTEGER NOT NULL,\n            received_mobile_bytes INTEGER NOT NULL,\n            sent_mobile_bytes INTEGER NOT NULL,\n            six_hour_blocks_json BLOB NOT NULL,\n            timezone TEXT NOT NULL,\n            UNIQUE(calendar_date, timezone)\n        )\n    ");
            db.execSQL("\n        CREATE TABLE sim_metrics_daily (\n            date TEXT PRIMARY KEY,\n            active_sim_count INTEGER,\n            sim_swap_count INTEGER,\n            operator_names TEXT,\n            data_usage_json TEXT\n        )\n    ");
            db.execSQL("\n        CREATE TABLE subscription_info (\n            sub_id INTEGER PRIMARY KEY,\n            operator_name TEXT,\n            is_active INTEGER NOT NULL DEFAULT 0,\n            last_update_ts INTEGER NOT NULL,\n            raw_json TEXT\n        );\n        ");
            db.execSQL("\n        CREATE TABLE sim_state_history (\n            id INTEGER PRIMARY KEY AUTOINCREMENT,\n            slot_index INTEGER NOT NULL,\n            sub_id INTEGER,\n            icc_id TEXT,\n            state TEXT NOT NULL,\n            timestamp INTEGER NOT NULL,\n            is_euicc INTEGER\n        )\n    ");
            db.execSQL("CREATE TABLE IF NOT EXISTS wifi_quality_data(timestamp INTEGER,ip_address STRING,link_speed INTEGER,frequency INTEGER,rssi INTEGER,screen_on INTEGER)");
            db.execSQL("\n            CREATE TABLE IF NOT EXISTS isp_data (\n                         timestamp INTEGER,\n                         isp STRING,\n                         asn_number INTEGER,\n                         asn_name STRING,\n                         organization STRING,\n                         connection_name STRING,\n                         connection_type STRING,\n                         city STRING,\n                         country STRING,\n                         country_iso STRING,\n                         continent STRING,\n                         continent_code STRING,\n                         user_type STRING,\n                         subdivision STRING,\n                         subdivision_iso STRING,\n                         is_in_eu STRING,\n                         time_zone STRING )\n         ");
            db.execSQL("CREATE TABLE debug_data(timestamp_start INTEGER,event_type STRING)");
            // The views divide millisecond timestamps by 1000 to get the Unix seconds datetime()
            // expects; integer division drops the millisecond part. The formatted column comes
            // first, and the raw value appears again under the same name through *.
            db.execSQL("CREATE VIEW v_stats_data\nAS \nSELECT\n   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n   datetime(TimeStampLocal/1000,'unixepoch') TimeStampLocal,\n   *\nFROM\n stats_data");
            db.execSQL("CREATE VIEW v_cell_data\nAS \nSELECT\n   datetime(timestamp/1000,'unixepoch') timestamp,\n   *\nFROM\n cell_data");
            db.execSQL("CREATE VIEW v_best_moment\nAS \nSELECT\n   datetime(time_displayed/1000,'unixepoch') time_displayed,\n   *\nFROM\n best_moment");
            db.execSQL("\n         CREATE VIEW v_network_usage\n         AS SELECT \n         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n         *\n         FROM network_usage\n     ");
            db.execSQL("\n         CREATE VIEW v_network_interfaces_traffic\n         AS SELECT \n         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n         *\n         FROM network_interfaces_traffic\n     ");
            // Unlike the other views, this applies 'localtime' to a stored text date instead of
            // converting epoch milliseconds.
            db.execSQL("\n        CREATE VIEW v_daily_traffic_cache\n        AS SELECT \n        datetime(\"calendar_date\", 'localtime') calendar_date, \n        *\n        FROM daily_traffic_cache\n    ");
            db.execSQL("\n        CREATE VIEW v_subscription_info AS\n        SELECT \n            datetime(last_update_ts / 1000, 'unixepoch') AS last_update_ts,\n            sub_id,\n            operator_name,\n            is_active,\n            raw_json\n        FROM subscription_info;\n        ");
            db.execSQL("\n        CREATE VIEW v_sim_state_history\n        AS SELECT \n            datetime(timestamp / 1000, 'unixepoch') AS timestamp,\n            *\n        FROM sim_state_history\n    ");
            db.execSQL("CREATE VIEW v_wifi_quality_data\nAS \nSELECT\n   datetime(timestamp/1000,'unixepoch') timestamp,\n   *\nFROM\n wifi_quality_data");
            db.execSQL("\n             CREATE VIEW v_isp_data\n             AS SELECT \n             datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n             *\n             FROM isp_data\n         ");
            db.execSQL("CREATE VIEW v_debug_data\nAS \nSELECT\n   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n   *\nFROM\n debug_data");
        }
    }

    public final void clearTablesAsync(String[] tableNames) {
        dbHandler.post(() -> deleteRows("isp_data", "asn_name = ?", tableNames));
    }


    // region statics


    // endregion

    // region private variables
    private final static String CR = "\n";

    private static final Locale US = Locale.US;

    // endregion

    public final void deleteRows(String nameTable, String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.delete(nameTable, whereClause, whereArgs);
        } catch (Throwable e) {
            CrashManager.saveExceptionToFile(e, appContext);
            e.toString();
        }
    }


    // region weather

    public final void saveWeather(WeatherData data) {
        // A stateFlagP of 0 disables weather storage entirely.
        if (stateFlagP == 0) {
            return;
        }
        ContentValues values = new ContentValues();

        values.put("timestamp", data.timestamp);
        values.put("max_temp", data.maxTemp);
        values.put("min_temp", data.minTemp);
        values.put("uvi", data.uvi);
        values.put("feel_temp", data.feelTemp);
        values.put("pressure", data.pressure);
        values.put("humidity", data.humidity);
        values.put("weather", data.weather);
        values.put("description", data.description);
        values.put("wind_speed", data.windSpeed);
        values.put("wind_gust", data.windGust);
        values.put("visibility", data.visibility);
        values.put("clouds", data.clouds);
        values.put("latitude", data.latitude);
        values.put("longitude", data.longitude);

        // Written through insertAsync, so the row may not be visible to a query made right after
        // this call.
        insertAsync("weather_data", values);

    }

    // endregion

    // region query databases

    public final void insertRow(String tableName, ContentValues values) {
        long cpuStart = SystemClock.currentThreadTimeMillis();
        try {
            SQLiteDatabase db = getWritableDatabase();
            db.insert(tableName, null, values);
        } catch (Throwable e) {
            CrashManager.saveExceptionToFile(e, appContext);
            e.toString();
        }
        // Measures thread CPU time, not wall time, and includes a failed insert. It is reported
        // only once appContext is set.
        long cpuDuration = SystemClock.currentThreadTimeMillis() - cpuStart;
        if (appContext != null) {
            DeepMs.updateCpuUsage(appContext, cpuDuration);
        }
    }

    /**
     * Keys are matched as whole comma-separated tokens. Both the list and Name are wrapped in
     * commas, so ",speed,temp," contains ",temp," but not ",tem,". "*.*" returns every stat and
     * ignores reversed. On any exception the rows read so far are returned.
     */
    public final HashMap queryStats(String jsonKeysList, boolean reversed){
        int index1 = 6;
        int index2Pos = 7;
        int intExistPos = 5;
        int decExistPos = 4;
        int decimalPos = 2;
        int intValPos = 1;
        int strPos = 0;

        // A query to find all stats which name matches the keysList list
        String whereStatsQueryPos = "WHERE instr(" +
                DatabaseUtils.sqlEscapeString("," + jsonKeysList + ",") + ", ','||Name||',') > 0 \n";

        // A query to find all stats which name does not match the keysList list
        String whereStatsQueryNeg = "WHERE instr(" +
                DatabaseUtils.sqlEscapeString("," + jsonKeysList + ",") + ", ','||Name||',') == 0 \n";

        // Stats master query. Contains full catalog of statistics
        String statsQueryAll = "SELECT StringValue,IntegerValue,DecimalValue,Name, \n"+
                "(CASE WHEN DecimalValue IS NOT NULL THEN 0 ELSE 1 END) AS DecimalExist, \n"+
                "(CASE WHEN IntegerValue IS NOT NULL THEN 0 ELSE 1 END) AS IntExist, \n"+
                "Index1,Index2,TimeRange \n" +
                "FROM stats_data \n";

        // Stats master query with where clauses.
        String statsQueryPos = statsQueryAll + whereStatsQueryPos;
        String statsQueryNeg = statsQueryAll + whereStatsQueryNeg;

        HashMap returnValue = new HashMap();
        Cursor cursor = null;
        try {

            // Return All
            if (jsonKeysList.contentEquals("*.*")) {
                cursor = rawQuerySync(statsQueryAll, null);

                // return the stats provided by the keysList list
            } else if (!reversed) {
                cursor = rawQuerySync(statsQueryPos, null);

                // return all stats except the keysList list
            } else {
                cursor = rawQuerySync(statsQueryNeg, null);
            }

            if (cursor != null && cursor.getCount()>0) {
                while (cursor.moveToNext()) {
                    String StringValue = cursor.getString(strPos);
                    long IntegerValue = cursor.getLong(intValPos);
                    // getDouble returns 0.0 for a NULL column, so the DecimalExist and IntExist
                    // flags are the only way to tell a missing value from a real zero. Both flags
                    // are inverted: 0 means the column has a value, 1 means it is NULL.
                    Double DecimalValue = cursor.getDouble(decimalPos);
                    String Name = cursor.getString(3);
                    long DecimalExist = cursor.getLong(decExistPos);
                    long IntExist = cursor.getLong(intExistPos);
                    String Index1 = cursor.getString(index1);
                    String Index2 = cursor.getString(index2Pos);
                    String TimeRange = cursor.getString(8);
                    // With no decimal value, a stored integer is promoted (IntegerValue 42 becomes
                    // 42.0). If both are missing the value becomes null, and the row is kept only
                    // if it has a non-empty string.
                    if (DecimalExist == 1) {
                        if (IntExist == 1) {
                            DecimalValue = null;
                        } else {
                            DecimalValue = (double)IntegerValue;
                        }
                    }

                    // The map key is Name.Index1.Index2.TimeRange, skipping empty parts and the
                    // "overall" range. For example, steps with Index1 "walk" and range "week"
                    // gives "steps.walk.week". Rows that build the same key overwrite each other.
                    if (Index1 != null && Index1.length()>0){
                        Name = Name + "." + Index1;
                    }
                    if (Index2 != null && Index2.length()>0){
                        Name = Name + "." + Index2;
                    }
                    if (TimeRange != null && TimeRange.length()>0) {
                        if (! TimeRange.contentEquals("overall")){
                            Name = Name + "." + TimeRange;
                        }
                    }
                    VariantValue value = new VariantValue(DecimalValue, StringValue);
                    if ((StringValue != null && StringValue.length()>0) || DecimalValue != null) {
                        returnValue.put(Name, value);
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
        return returnValue;
    }

    // endregion

    // region profile calculations

    public final void updateWorkLocation(Context context, boolean forced){
        ReentrantLock workLock = DeepMs.stateLock;
        SharedPreferences pref = context.getSharedPreferences("JemaDeepMs",Context.MODE_PRIVATE);
        ArrayList<String> ipaddressList = null;
        Set<String> set = pref.getStringSet("work_wifi_address", null);
        if (set != null) {
            ipaddressList = new ArrayList<>(set);
            if (ipaddressList.size() > 0) {
                Cursor cursorWork = null;
                try {
                    // Quoted, comma separated list of the work addresses
                    String quotedAddresses = "";
                    for (String address : ipaddressList) {
                        // Each address is SQL-escaped; the string ends with one trailing comma
                        // after the last address.
                        quotedAddresses = quotedAddresses + DatabaseUtils.sqlEscapeString(address) + ",";
                    }
                    String addressIn = MiscUtils.trimEnd(1, 0, quotedAddresses);
                    Locale usLocale = Locale.US;
                    String wherePartIPAddress = "        "+"ip_address IN ("+addressIn+")\n";
                    String queryWork = "";
                    queryWork = queryWork + "WITH WorkVisit AS ("+CR;
                    queryWork = queryWork + "    SELECT "+CR;
                    queryWork = queryWork + "           timestamp_start,"+CR;
                    queryWork = queryWork + "           timestamp_end "+CR;
                    queryWork = queryWork + "    FROM wifi_data"+CR;
                    queryWork = queryWork + "    WHERE "+CR;
                    queryWork = queryWork + wherePartIPAddress;
                    queryWork = queryWork + ")"+CR;
                    queryWork = queryWork + "SELECT * FROM WorkVisit"+CR;
                    ArrayList<Double> latitudes = new ArrayList<>();
                    ArrayList<Double> longitudes = new ArrayList<>();
                    cursorWork = rawQuerySync(queryWork, null);
                    if (cursorWork != null && cursorWork.getCount() > 0) {
                        while (cursorWork.moveToNext()){
                            long begin = cursorWork.getLong(0);
                            long end = cursorWork.getLong(1);
                            // Locations from every matching visit are pooled, and the medians of
                            // latitude and longitude are taken separately.
                            DbQueries.loadLocations(begin,end,latitudes,longitudes);
                        }
                        if (latitudes.size()>0 && longitudes.size()>0 ) {
                            // Calculate median Lat/Lon
                            double medianLat = ArrayStatistics.medianOfDoubles(latitudes);
                            double medianLon = ArrayStatistics.medianOfDoubles(longitudes);

                            // The default of 999 lies outside any real latitude or longitude, so
                            // the first run always differs by more than epsilon and triggers a
                            // lookup.
                            Double prevLat = (double) pref.getFloat("work_latitude", 999);
                            Double prevLon = (double) pref.getFloat("work_longitude", 999);
                            // A change of 0.005 degrees in either coordinate is enough to look up
                            // the city again; forced skips this check.
                            Double epsilon = 0.005;
                            if (java.lang.Math.abs(medianLat - prevLat) > epsilon ||
                                    Math.abs(medianLon - prevLon) > epsilon ||
                                    forced) {

                                // Call API to get the city
                                String networkURL = String.format(US, "https://reverse-geocoding.example/api/v1/reverse?lat=%f&lon=%f", medianLat, medianLon);
                                String networkResponse = NetworkFetcher.fetchUrl(networkURL);
                                if (networkResponse != null) {
                                    try {
                                        JSONObject obj = new JSONObject(networkResponse);
                                        JSONObject city = obj.getJSONObject("english");
                                        String cityName = city.getString("city");
                                        // The postcode is read as a number. If it is missing or
                                        // not numeric, a JSONException is thrown before anything
                                        // is stored, so neither the city nor the coordinates
                                        // change.
                                        long postal = city.getLong("postcode");

                                        // Set attributes with the city
                                        MsList.MsEntry.WorkCityName.setValue(context, cityName);
                                        MsList.MsEntry.WorkPostalCode.setValue(context, postal);

                                        // Store Lat and Lon for future verification
                                        pref.edit().putFloat("work_latitude", (float) medianLat).apply();
                                        pref.edit().putFloat("work_longitude", (float) medianLon).apply();
                                    } catch (JSONException e) {
                                        e.toString();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                } finally {
                    if (cursorWork != null) {
                        cursorWork.close();
                    }
                }
            }// if wifi address not empty
        }
    }

    public final void updateProximityStats(Context context, String alias, boolean wifi) {
        // An empty alias returns before any query runs, so no proximity value is touched.
        if (alias.length() == 0) {
            return;
        }

        String query = "";
        Cursor cursor = null;
        try {
            Locale usLocale = Locale.US;
                query = query + "WITH visits AS ( "+CR;
                query = query + "SELECT *, "+CR;
                // Days are bucketed noon to noon UTC, matching the 12-hour shift used for
                // cell_data. Visits are kept only if they start before midnight UTC of the date 12
                // hours from now.
                query = query + "CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) jday, "+CR;
                // Duration is in whole seconds; the integer division drops the milliseconds.
                query = query + "(timestamp_end-timestamp_start)/1000 Duration "+CR;
                query = query + "FROM nearby_data "+CR;
                query = query + "WHERE (timestamp_start/1000 < (" +
                        "CAST(STRFTIME('%s','now','+12 hours','start of day') AS INTEGER))) "+CR;
                query = query + "AND alias==" + DatabaseUtils.sqlEscapeString(alias) + " ), "+CR;

                query = query + "LastDay AS ( "+CR;
                query = query + "SELECT jDay, "+CR;
                query = query + "SUM(Duration) DayDuration, "+CR;
                query = query + "alias, name "+CR;
                query = query + "FROM visits "+CR;
                query = query + "WHERE  (timestamp_start/1000 > (" +
                        "CAST(STRFTIME('%s','now','+12 hours','start of day') AS INTEGER)-1*24*60*60)) "+CR;
                query = query + "GROUP BY jday ), "+CR;

                query = query + "LastWeek AS ( "+CR;
                query = query + "SELECT jDay, "+CR;
                query = query + "SUM(Duration) DayDuration, "+CR;
                query = query + "alias, name "+CR;
                query = query + "FROM visits "+CR;
                query = query + "WHERE  timestamp_start/1000 > (" +
                        "CAST(STRFTIME('%s','now','+12 hours','start of day') AS INTEGER)-7*24*60*60) "+CR;
                query = query + "GROUP BY jday ), "+CR;

                query = query + "LastMonth AS (SELECT jDay, "+CR;
                query = query + "SUM(Duration) DayDuration, "+CR;
                query = query + "alias, name "+CR;
                query= query + "FROM visits "+CR;
                query = query + "WHERE  timestamp_start/1000 > (" +
                        "CAST(STRFTIME('%s','now','+12 hours','start of day') AS INTEGER)-30*24*60*60)  "+CR;
                query = query + "GROUP BY jday) "+CR;
                query = query + "SELECT "+CR;
                // This picks a single group's DayDuration from LastDay, while the week and month
                // columns sum over all their groups.
                query = query + "(SELECT DayDuration FROM LastDay) AS LastDayDuration, "+CR;
                // The Events columns count distinct jday groups, not visits. Three visits on two
                // days in the last week give LastWeekEvents 2.
                query = query + "(SELECT COUNT(*) FROM LastDay) AS LastDayEvents, "+CR;
                query = query + "(SELECT SUM(DayDuration) FROM LastWeek) AS LastWeekDuration, "+CR;
                query = query + "(SELECT COUNT(*) FROM LastWeek) AS LastWeekEvents, "+CR;
                query = query + "(SELECT SUM(DayDuration) FROM LastMonth) AS LastMonthDuration, "+CR;
                query = query + "(SELECT COUNT(*) FROM LastMonth) AS LastMonthEvents";



            cursor = rawQuerySync(query, null);
            if (cursor != null && cursor.getCount()>0) {
                while (cursor.moveToNext()) {
                    // The aggregate query always yields one row. Sums over no visits come back as
                    // NULL, which getLong reads as 0.
                    long LastDayDuration = cursor.getLong(0);
                    long LastDayEvents = cursor.getLong(1);
                    long LastWeekDuration = cursor.getLong(2);
                    long LastWeekEvents = cursor.getLong(3);
                    long LastMonthDuration = cursor.getLong(4);
                    long LastMonthEvents = cursor.getLong(5);
                    if (wifi) {
                        MsList.MsEntry.WifiProximityLastDayDuration.setValue(context, LastDayDuration);
                        MsList.MsEntry.WifiProximityLastDayCount.setValue(context, LastDayEvents);
                        MsList.MsEntry.WifiProximityLastWeekDuration.setValue(context, LastWeekDuration);
                        MsList.MsEntry.WifiProximityLastWeekCount.setValue(context, LastWeekEvents);
                        MsList.MsEntry.WifiProximityLastMonthDuration.setValue(context, LastMonthDuration);
                        MsList.MsEntry.WifiProximityLastMonthCount.setValue(context, LastMonthEvents);
                    } else {
                        MsList.MsEntry.BtProximityLastDayDuration.setValue(context, LastDayDuration);
                        MsList.MsEntry.BtProximityLastDayCount.setValue(context, LastDayEvents);
                        MsList.MsEntry.BtProximityLastWeekDuration.setValue(context, LastWeekDuration);
                        MsList.MsEntry.BtProximityLastWeekCount.setValue(context, LastWeekEvents);
                        MsList.MsEntry.BtProximityLastMonthDuration.setValue(context, LastMonthDuration);
                        MsList.MsEntry.BtProximityLastMonthCount.setValue(context, LastMonthEvents);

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


    public final NotificationSummary getNotificationSummary(long days){
        long count = 0;
        long totalTime = 0;
        String query = "";
        Cursor cursor = null;
        try {
            Locale usLocale = Locale.US;
            query = query + "WITH notData as ( "+CR;
            query = query + "SELECT timestamp_start,timestamp_end, "+CR;
            // Duration is truncated to whole seconds per row before summing.
            query = query + "CAST(timestamp_end-timestamp_start AS INTEGER)/1000 Duration "+CR;
            query = query + "FROM notifications_data) "+CR;
            query = query + "SELECT SUM(Duration) total_time,COUNT(*) count"+CR;
            query = query + "FROM notData "+CR;
            long dayMS = 24 * 60 * 60 * 1000;
            // days is converted to milliseconds; 7 days gives 604,800,000 ms before now.
            long ts = System.currentTimeMillis() - days * dayMS;
            query = query + "  WHERE timestamp_start>"+ts+ " " + CR;
            cursor = rawQuerySync(query, null);
            if (cursor != null && cursor.getCount()>0) {
                while (cursor.moveToNext()) {
                    // SUM and COUNT produce a single row; SUM over no rows is NULL and is read as
                    // 0.
                    totalTime = cursor.getLong(0);
                    count += cursor.getLong(1);
                }
            }

        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        NotificationSummary summary = new NotificationSummary();
        summary.count = count;
        // Skipping a zero count avoids division by zero, and averageDuration stays 0. Integer
        // division truncates: 125 s over 2 notifications gives 62.
        if (count>0) {
            summary.averageDuration = totalTime / count;
        }
        return summary;
    }


    public final class NotificationSummary {
        public long averageDuration = 0;
        /**
         * count holds a whole number of notifications even though the field is a float.
         */
        public float count = 0;
    }


    public final void updateInternationalTravel(Context context, String homeCounryCode) {
        Cursor cursor = null;
        try {
            Locale usLocale = Locale.US;
            String groupByExpression = "GROUP BY jDay";

            String homeLocation = "  CASE WHEN (net_country=" + DatabaseUtils.sqlEscapeString(homeCounryCode)
                    + ") THEN 1 ELSE 0 END AS homeLocation,\n";
            String abroadLocation = "  CASE WHEN (net_country!=" + DatabaseUtils.sqlEscapeString(homeCounryCode) + " " +
                    "AND net_country!='') THEN 1 ELSE 0 END AS abroadLocation,\n";


            // jDay shifts each timestamp back 12 hours, so one grouped day runs from noon to noon
            // UTC. Day, Month and Year use the unshifted time.
            String sql = "" +
                    "            WITH stage1 AS( SELECT \n" +
                    "                net_country, \n" +
                    "                CAST(STRFTIME('%J', timestamp / 1000 - 12*60*60, 'unixepoch') AS INTEGER) jDay,\n" +
                    "                CAST(STRFTIME('%d', timestamp / 1000, 'unixepoch') AS INTEGER) Day,\n" +
                    "                CAST(STRFTIME('%m', timestamp / 1000, 'unixepoch') AS INTEGER) Month,\n" +
                    "                CAST(STRFTIME('%Y', timestamp / 1000, 'unixepoch') AS INTEGER) Year,\n" +
                    homeLocation +
                    abroadLocation +
                    "                CASE WHEN (net_country='' OR (net_country IS null)) THEN 1 ELSE 0 END AS emptyLocation \n" +
                    "                FROM cell_data                \n" +
                    "                ORDER by timestamp ASC" +
                    ")" +
                    "             SELECT jDay,min(Day) minD, max(Day) maxD, Month,Year," +
                    "sum(homeLocation) home, sum(abroadLocation) abroad, count(*) cnt, net_country" +
                    "              FROM stage1 " + groupByExpression;


            cursor = rawQuerySync(sql, null);

            ArrayList<String> countries = new ArrayList<>();
            // Column positions follow the SELECT order in the query above.
            if (cursor != null && cursor.getCount() > 0) {
                int index0 = 0;
                int index1 = 1;
                int index2 = 2;
                int index3 = 3;
                int index4 = 4;
                int index5 = 5;
                int index6 = 6;
                int index7 = 7;
                int index8 = 8;

                int trips = 0;
                int days = 0;
                int tripsPos = 0;

                while (cursor.moveToNext()) {
                    int jDay = cursor.getInt(index0);
                    int minDay = cursor.getInt(index1);
                    int maxDay = cursor.getInt(index2);
                    int Month = cursor.getInt(index3);
                    int Year = cursor.getInt(index4);
                    int home = cursor.getInt(index5);
                    int abroad = cursor.getInt(index6);
                    int total = cursor.getInt(index7);
                    String countryCode = cursor.getString(index8);

                    // A day counts as abroad only when abroad readings outnumber home readings.
                    // Days with only empty-country readings leave the current streak open. For the
                    // day sequence abroad, abroad, home, abroad, the result is tripsPos 1 and days
                    // 3. The last trip is not counted until a home day follows it.
                    if (abroad > home) {
                        trips++;
                        days++;
                        // Only the net_country of the single row SQLite reports for the grouped
                        // day is added, so other countries seen the same day are not counted.
                        if (!countries.contains(countryCode) && countryCode.length() > 0 && !countryCode.contentEquals(homeCounryCode)) {
                            countries.add(countryCode);
                        }
                    } else if (home > 0) {
                        // Back home: a finished trip abroad counts as one travel
                        if (trips > 0) {
                            tripsPos++;
                        }
                        trips = 0;
                    }
                }
                int travels = countries.size();
                // Results are written only when the query returned at least one day. With no cell
                // data, the previous values remain.
                MsList.MsEntry.InternationalTravels.setValue(context, tripsPos);
                MsList.MsEntry.NumDaysAbroad.setValue(context, days);
                MsList.MsEntry.NumCountriesVisited.setValue(context, countries.size());
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // endregion


    public static int primaryState = 1;
    public static int secondaryState = 1;

    public final void updateCommuteTimes(Context context, int selectedDay) {

        ArrayList<String> this_home_wifi_address = null;
        ArrayList<String> this_work_wifi_address = null;

        ReentrantLock lock = DeepMs.stateLock;

        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        Set<String> this_wifi_set = prefs.getStringSet("home_wifi_address", null);
        if (this_wifi_set != null) {
            this_home_wifi_address = new ArrayList<>(this_wifi_set);
        }

        Set<String> this_wifi_set2 = prefs.getStringSet("work_wifi_address", null);
        if (this_wifi_set2 != null) {
            this_work_wifi_address = new ArrayList<>(this_wifi_set2);
        }

        // Both home and work addresses are needed. If either set is missing or empty, nothing is
        // queried or stored.
        if (this_home_wifi_address != null && this_home_wifi_address.size() > 0 && this_work_wifi_address != null && this_work_wifi_address.size() > 0) {
            String this_address_str = "";
            for (String this_address : this_home_wifi_address) {
                // Single quotes are doubled so each address stays a valid SQL string literal
                // inside the IN list.
                this_address_str += "'" + this_address.replace("'", "''") + "'" + ",";
            }
            // Drops the trailing comma. The size check above guarantees at least one entry, so the
            // string is never empty here.
            this_address_str = this_address_str.substring(0, this_address_str.length() - 1);
            String this_address_wr_str = "";
            for (String this_address : this_work_wifi_address) {
                this_address_wr_str += "'" + this_address.replace("'", "''") + "'" + ",";
            }
            this_address_wr_str = this_address_wr_str.substring(0, this_address_wr_str.length() - 1);

            // Only visits from the last 45 days (3888000000 ms) count. A home visit qualifies if
            // it starts or ends on selectedDay, while a work visit must start on it.
            String this_query =
                    "WITH homeVisit AS (\n" +
                            "    SELECT \n" +
                            "           CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS inHomeH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS inHomeM,\n" +
                            "           CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS outHomeH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS outHomeM,\n" +
                            "           CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n" +
                            "           CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd, \n" +
                            "           CAST(STRFTIME('%w',timestamp_start/1000,'unixepoch') as INTEGER) weekDayStart, \n" +
                            "           CAST(STRFTIME('%w',timestamp_end/1000,'unixepoch') as INTEGER) weekDayEnd \n" +
                            "    FROM wifi_data\n" +
                            "    WHERE \n" +
                            "" + (String.format(Locale.US, "         ( weekDayStart==%d OR weekDayEnd==%d)\n", selectedDay, selectedDay)) +
                            "        AND ip_address IN (" + this_address_str + ")\n" +
                            "        AND timestamp_end>" + (System.currentTimeMillis() - 3888000000L) + "\n" +
                            "),\n" +
                            "ExitMorning AS (\n" +
                            "    SELECT dayStart,dayEnd,\n" +
                            "        MIN(outHomeH*60*60+outHomeM*60) AS FirstMorningLeaveTime,\n" +
                            "        MAX(outHomeH*60*60+outHomeM*60) AS LastMorningLeaveTime\n" +
                            "    FROM    \n" +
                            "        homeVisit\n" +
                            "    WHERE     \n" +
                            "        outHomeH < 12 AND outHomeH>=4    \n" +
                            "    GROUP BY dayEnd  \n" +
                            "),\n" +
                            "EnterEvening AS (\n" +
                            "    SELECT dayStart,dayEnd,\n" +
                            "        MIN(inHomeH*60*60+inHomeM*60) AS FirstEveningEnterTime,\n" +
                            "        MAX(inHomeH*60*60+inHomeM*60) AS LastEveningEnterTime\n" +
                            "    FROM    \n" +
                            "        homeVisit\n" +
                            "    WHERE     \n" +
                            "        inHomeH >=" + (12 + 3) + "   \n" +
                            "    GROUP BY dayStart  \n" +
                            "),\n" +
                            "workVisit AS (\n" +
                            "    SELECT *,\n" +
                            "           CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS inWorkH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS inWorkM,\n" +
                            "           CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS outWorkH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS outWorkM,\n" +
                            "           CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n" +
                            "           CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd, \n" +
                            "           CAST(STRFTIME('%w',timestamp_start/1000,'unixepoch') as INTEGER) weekDayStart" +
                            "    FROM wifi_data\n" +
                            "    WHERE \n" + "        weekDayStart=" + selectedDay + "\n" +
                            "        AND ip_address IN (" + this_address_wr_str + ")\n" +
                            "        AND timestamp_end>" + (System.currentTimeMillis() - 3888000000L) + "\n" +
                            "),\n" +
                            "WorkTime AS (\n" +
                            "    SELECT dayStart,dayEnd,\n" +
                            "        MIN(inWorkH*60*60+inWorkM*60) AS FirstMorningEnterTime,\n" +
                            "        MAX(outWorkH*60*60+outWorkM*60) AS LastEveningLeaveTime\n" +
                            "    FROM    \n" +
                            "        workVisit         \n" +
                            "    GROUP BY dayStart  \n" +
                            ")                \n" +
                            "\nSELECT \n" + "        ExitMorning.dayEnd," + "\n" +
                            "        FirstMorningLeaveTime,\n" +
                            "        LastMorningLeaveTime,\n" +
                            "        FirstMorningEnterTime," + "\n" +
                            "        LastEveningLeaveTime,\n" +
                            "        FirstEveningEnterTime,\n" +
                            "        LastEveningEnterTime,\n" +
                            "        FirstMorningEnterTime-LastMorningLeaveTime AS CommuteMorning,\n" +
                            "        FirstEveningEnterTime-LastEveningLeaveTime AS CommuteEvening\n" + "        \n" + "FROM \n" +
                            "        ExitMorning \n" + "INNER JOIN \n" + "        EnterEvening,WorkTime ON ExitMorning.dayEnd=" +
                            "EnterEvening.dayStart \n" + "        AND ExitMorning.dayEnd=WorkTime.dayStart";


            Cursor cur = null;
            ArrayList<Long> FirstMorningLeaveTime = new ArrayList<>();
            ArrayList<Long> LastMorningLeaveTime = new ArrayList<>();
            ArrayList<Long> FirstMorningEnterTime = new ArrayList<>();
            ArrayList<Long> LastEveningLeaveTime = new ArrayList<>();
            ArrayList<Long> FirstEveningEnterTime = new ArrayList<>();
            ArrayList<Long> LastEveningEnterTime = new ArrayList<>();
            ArrayList<Long> CommuteMorning = new ArrayList<>();
            ArrayList<Long> CommuteEvening = new ArrayList<>();


            try {
                cur = this.rawQuerySync(this_query, (String[]) null);
                if (cur != null && cur.getCount() > 0) {
                    while (cur.moveToNext()) {
                        FirstMorningLeaveTime.add(cur.getLong(1));
                        LastMorningLeaveTime.add(cur.getLong(2));
                        FirstMorningEnterTime.add(cur.getLong(3));
                        LastEveningLeaveTime.add(cur.getLong(4));
                        FirstEveningEnterTime.add(cur.getLong(5));
                        LastEveningEnterTime.add(cur.getLong(6));

                        long commute_morning = cur.getLong(7);
                        // Commute gaps of zero or less, or of 4 hours (14400 s) or more, are
                        // dropped as implausible. They still count toward the time-of-day medians.
                        if (commute_morning > 0 && commute_morning < 60 * 60 * 4) {
                            CommuteMorning.add(commute_morning);
                        }
                        long commute_evening = cur.getLong(8);
                        if (commute_evening > 0 && commute_evening < 60 * 60 * 4) {
                            CommuteEvening.add(commute_evening);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }

            // Stored values change only when at least one day matched; otherwise earlier values
            // are kept.
            if (FirstMorningLeaveTime.size() > 0) {
                ArrayStatistics.medianOfLongs(FirstMorningLeaveTime);
                long median_last_mor = ArrayStatistics.medianOfLongs(LastMorningLeaveTime);
                long median_first_noon = ArrayStatistics.medianOfLongs(FirstMorningEnterTime);
                long median_last_noon = ArrayStatistics.medianOfLongs(LastEveningLeaveTime);
                long median_first_eve = ArrayStatistics.medianOfLongs(FirstEveningEnterTime);
                ArrayStatistics.medianOfLongs(LastEveningEnterTime);

                // Commutes use the 25th percentile rather than the median, so the result leans
                // toward the shorter trips.
                long median_com_morning = ArrayStatistics.percentile(CommuteMorning, 25.0);
                long median_com_evening = ArrayStatistics.percentile(CommuteEvening, 25.0);
                MsList.MsEntry.HomeLeaveTimeMorning.setValue(context, median_last_mor);
                MsList.MsEntry.HomeArrivalTimeEvening.setValue(context, median_first_eve);
                MsList.MsEntry.WorkArrivalTimeMorning.setValue(context, median_first_noon);
                MsList.MsEntry.WorkLeaveTimeEvening.setValue(context, median_last_noon);
                MsList.MsEntry.HomeWorkCommuteTime.setValue(context, median_com_morning);
                MsList.MsEntry.WorkHomeCommuteTime.setValue(context, median_com_evening);
                // Values are seconds since UTC midnight, at most 86400, so they fit in an int.
                prefs.edit().putInt("UsuallyLeaveWork", (int) median_last_noon).apply();
                prefs.edit().putInt("UsuallyLeaveHomeToWork", (int) median_last_mor).apply();
                prefs.edit().putInt("UsuallyEnterWork", (int) median_first_noon).apply();
                prefs.edit().putInt("UsuallyEnterHome", (int) median_first_eve).apply();
            }
        }
    }

    // Seconds a stay overlaps the daily window [work_start, work_end], summed over every day
    // the stay spans and counted only on the weekdays in myDaysArray.
    public static long overlapSeconds(long home_start, long home_end, long days, int dayStart, long work_start, long work_end, ArrayList<Integer> myDaysArray) {
        // home_end is a time of day on the stay's last day, so it is moved onto the first day's
        // scale. For example, 22:00 to 07:00 the next day with days=1 gives home_start=79200 and
        // home_end_real=86400+25200=111600.
        long home_end_real = (days * 24 * 3600) + home_end;
        long work_hours = 0;
        // Runs days+1 times and shifts the window one day each pass. With the window [0, 86400]
        // and the stay above, the passes add 7200 and 25200, which is 32400 seconds.
        for (int i = 0; i < days + 1; i++) {
            long max_st = Math.max(home_start, work_start);
            long min_end = Math.min(home_end_real, work_end);
            long dif = min_end - max_st;
            if (dif < 0) {
                dif = 0;
            }

            if (myDaysArray.contains(dayStart)) {
                work_hours += dif;
            }
            dayStart++;
            // Weekday numbers follow SQLite %w, from 0 (Sunday) to 6, so they wrap after Saturday.
            if (dayStart == 7) dayStart = 0;
            work_start += 3600 * 24;
            work_end += 3600 * 24;
        }
        return work_hours;
    }

    public final void updateHomeLocation(Context context, boolean deleteOldLocation) {
        ArrayList<String> this_home_wifi_address = null;

        ReentrantLock lock = DeepMs.stateLock;

        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        Set<String> this_wifi_set = prefs.getStringSet("home_wifi_address", null);
        if (this_wifi_set != null) {
            this_home_wifi_address = new ArrayList<>(this_wifi_set);
        }


        if (this_home_wifi_address != null && this_home_wifi_address.size() > 0) {

            String this_address_str = "";
            for (String this_address : this_home_wifi_address)
                this_address_str += "\'" + this_address.replace("'", "''") + "\',";
            this_address_str = this_address_str.substring(0, this_address_str.length() - 1);

            String ip_address_query_str = "        ip_address IN (" + this_address_str + ")\n";

            String this_query =
                    "WITH HomeVisit AS (\n" +
                            "    SELECT \n           timestamp_start,\n           timestamp_end \n" +
                            "    FROM wifi_data\n" +
                            "    WHERE \n" + ip_address_query_str +
                            ")\nSELECT * FROM HomeVisit\n";
            Cursor cur = null;
            ArrayList<Double> lat_array = new ArrayList<>();
            ArrayList<Double> lon_array = new ArrayList<>();
            try {
                cur = this.rawQuerySync(this_query, (String[]) null);
                if (cur != null && cur.getCount() > 0) {
                    while (cur.moveToNext()) {
                        long timestamp_start = cur.getLong(0);
                        long timestamp_end = cur.getLong(1);
                        // Each home stay adds the location samples from its time span into the two
                        // lists.
                        DbQueries.loadLocations(timestamp_start, timestamp_end, lat_array, lon_array);
                    }

                    if (lat_array.size()>0&&lon_array.size()>0) {
                        double median_lat = ArrayStatistics.medianOfDoubles(lat_array);
                        double median_lon = ArrayStatistics.medianOfDoubles(lon_array);
                        // 999 is outside the valid latitude and longitude range, so the first run
                        // always differs by more than the threshold and triggers a lookup.
                        double current_median_lat = prefs.getFloat("home_latitude", 999f);
                        double current_median_lon = prefs.getFloat("home_longitude", 999f);

                        // A lookup is made only when the median moves more than 0.005 degrees on
                        // either axis, or when deleteOldLocation forces it.
                        if (Math.abs(median_lat - current_median_lat) > 0.005 || Math.abs(median_lon - current_median_lon) > 0.005 || deleteOldLocation) {
                            String updateLocationQuery = String.format(Locale.US, "https://rgc.service.example/api/v1/reverse?lat=%f&lon=%f", median_lat, median_lon);
                            String result = NetworkFetcher.fetchUrl(updateLocationQuery);
                            if (result != null) {
                                try {
                                    JSONObject json = new JSONObject(result);
                                    JSONObject english = json.getJSONObject("english");
                                    String cityName = english.getString("city");
                                    long postalCode = english.getLong("postcode");
                                    MsList.MsEntry.HomeCityName.setValue(context, cityName);
                                    MsList.MsEntry.HomePostalCode.setValue(context, postalCode);
                                    // Coordinates are saved only after a successful parse, so a
                                    // failed lookup is retried on the next call.
                                    prefs.edit().putFloat("home_latitude", (float) median_lat).apply();
                                    prefs.edit().putFloat("home_longitude", (float) median_lon).apply();

                                } catch (JSONException e) {
                                    e.toString();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
        }
    }

    public StatsDatabase(Context context) {
        super(context, "jemma_ext.db", null, 80);
    }

    public static final class CommuteStats {
        public long weekdayWorkSeconds = 0L;
        public long weekendDaySeconds = 0L;
        public long weekdayEveningSeconds = 0L;
        public long dayStart = 0L;
    }

    public final CommuteStats getWeeklyStats(Context context) {
        CommuteStats result = null;

        ArrayList<String> this_home_wifi_address = null;

        ReentrantLock lock = DeepMs.stateLock;

        SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        Set<String> this_wifi_set = prefs.getStringSet("home_wifi_address", null);
        if (this_wifi_set != null) {
            this_home_wifi_address = new ArrayList<>(this_wifi_set);
        }

        if (this_home_wifi_address != null && this_home_wifi_address.size() > 0) {
            String this_address_str = "";
            for (String this_address : this_home_wifi_address)
                this_address_str += "\'" + this_address.replace("'", "''") + "\',";
            this_address_str = this_address_str.substring(0, this_address_str.length() - 1);
            String ip_address_query_str = "        ip_address IN (" + this_address_str + ")\n";
            // Home stays from the last 30 days (2592000000 ms) are used. The time of each entry
            // and exit is split into hours and minutes.
            String this_query =
                    "WITH homeVisit AS (\n" +
                            "    SELECT \n" +
                            "           CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS inHomeH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS inHomeM,\n" +
                            "           CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS outHomeH,\n" +
                            "           CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS outHomeM,\n" +
                            "           CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n" +
                            "           CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd,\n" +
                            "           CAST(STRFTIME('%w', timestamp_start/1000, 'unixepoch') AS INTEGER) weekDayStart           \n" +
                            "    FROM wifi_data\n" +
                            "    WHERE \n" + ip_address_query_str +
                            "        AND timestamp_end>" + (System.currentTimeMillis() - 2592000000L) + "\n" +

                            "), \n" + " Stats AS ( \n" +
                            "SELECT \n" +
                            "   (SELECT MIN(timestamp_start) FROM wifi_data) startDate) \n" +
                            " SELECT *,startDate FROM HomeVisit,Stats \n";

            Cursor cur = null;
            long total_week_hours = 0;
            long total_weekend_hours = 0;
            long total_evening_hours = 0;
            long total_day_start_hours = 0;
            long start_date = 0;
            ArrayList<Integer> weekDays = new ArrayList<>();
            ArrayList<Integer> weekDaysWork = new ArrayList<>();
            ArrayList<Integer> weekDaysAll = new ArrayList<>();
            int weekend1 = JedAIWeekData.getInstance().getSQLiteWeekendBegin();
            int weekend2 = JedAIWeekData.getInstance().getSQLiteWeekendEnd();
            // Weekend days come from the SQLite-numbered weekend bounds, and the other five days
            // count as work days. weekDaysAll holds all seven.
            for (int i = 0; i < 7; i++) {
                if (i == weekend1 || i == weekend2)
                    weekDays.add(i);
                else
                    weekDaysWork.add(i);
                weekDaysAll.add(i);
            }

            try {
                cur = this.rawQuerySync(this_query, (String[]) null);
                if (cur != null && cur.getCount() > 0) {
                    while (cur.moveToNext()) {
                        // Columns 0 to 6 come from homeVisit and column 7 is startDate from Stats.
                        // Times are seconds since UTC midnight, at minute resolution.
                        long sum_start = cur.getLong(0) * 3600 + cur.getLong(1) * 60;
                        long sum_end = cur.getLong(2) * 3600 + cur.getLong(3) * 60;
                        start_date = cur.getLong(7);
                        // A stay that crosses UTC midnight gets days >= 1, and overlapSeconds
                        // spreads it across those days.
                        long days = cur.getLong(5) - cur.getLong(4);
                        int dayStart = (int) cur.getLong(6);
                        // The windows are 32400 to 61200 (09:00 to 17:00) and 64800 to 79200
                        // (18:00 to 22:00). The window 0 to 86400 covers the whole day.
                        total_week_hours += overlapSeconds(sum_start, sum_end, days, dayStart, 32400, 61200, weekDaysWork);
                        total_weekend_hours += overlapSeconds(sum_start, sum_end, days, dayStart, 32400, 61200, weekDays);
                        total_evening_hours += overlapSeconds(sum_start, sum_end, days, dayStart, 64800, 79200, weekDaysWork);
                        total_day_start_hours += overlapSeconds(sum_start, sum_end, days, dayStart, 0, 86400, weekDaysAll);
                    }
                }
            } catch (Exception e) {
                e.toString();
            } finally {
                if (cur != null) {
                    cur.close();
                }
            }
            // start_date is the earliest row in all of wifi_data, not only home rows. With no rows
            // it stays 0, the span caps at 30, and a result of zeros is returned instead of null.
            long days_for_statistics = (System.currentTimeMillis() - start_date) / 24 / 3600 / 1000;
            days_for_statistics = Math.min(days_for_statistics, 30);
            // Fewer than 7 days of history returns null.
            if (days_for_statistics >= 7) {
                result = new CommuteStats();

                result.dayStart = total_day_start_hours / days_for_statistics;
                result.weekdayEveningSeconds = total_evening_hours / days_for_statistics;
                // Per-calendar-day averages are scaled to a per-weekday value, with 5 work days
                // and 2 weekend days. Integer division truncates before the scaling: 100000 s over
                // 10 days gives 10000, then 14000.
                result.weekdayWorkSeconds = total_week_hours / days_for_statistics * 7 / 5;
                result.weekendDaySeconds = total_weekend_hours / days_for_statistics * 7 / 2;
            }
        }
        return result;
    }






	@Override
	public final void onUpgrade(final SQLiteDatabase database,
						 final int oldVersion,
						 final int newVersion) {
		// Any statement that throws ends the whole upgrade here. Every block after it is skipped,
		// including the mismatch repair under 80.
		try {
			// The blocks are separate ifs, not else-ifs. An old database runs every block whose
			// bound is above oldVersion, in source order. For example, 60 runs 62, 63, 64 and so
			// on up to 80, while 70 runs 71, 72, 74, 75, 77, 78 and 80. Later blocks may drop and
			// rebuild tables that earlier blocks just created.
			if (oldVersion < 17) {
				final String WiFiTable = "DROP TABLE IF EXISTS wifi_data";
				database.execSQL(WiFiTable);

				final String WiFiCreateTable = "CREATE TABLE wifi_data("
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER,"
						+ "ip_address STRING,"
						+ "ssid STRING"
						+ ")";

				database.execSQL(WiFiCreateTable);

				final String cellDropQuery = "DROP TABLE IF EXISTS cell_data";
				database.execSQL(cellDropQuery);

				final String CellCreateTable = "CREATE TABLE cell_data("
						+ "timestamp INTEGER,"
						+ "sim_country STRING,"
						+ "net_country STRING,"
						+ "sim_operator STRING, "
						+ "net_operator STRING,"
						+ "technology STRING,"
						+ "dbm INTEGER,"
						+ "level INTEGER,"
						+ "hotspot_enabled INTEGER"
						+ ")";

				database.execSQL(CellCreateTable);
			}
			if (oldVersion < 21) {
				final String query = "DROP TABLE IF EXISTS bt_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE bt_data("
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER,"
						+ "mac_address STRING,"
						+ "name STRING,"
						+ "device_class INTRGER,"
						+ "major_class INTRGER"
						+ ")";

				database.execSQL(createTable);
			}
			// Blocks run in the order written, not by bound, so alarm_data is rebuilt before the
			// sensors_data block below even though 34 is larger than 26.
			if (oldVersion < 34) {
				final String query = "DROP TABLE IF EXISTS alarm_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE alarm_data("
						+ "timestamp INTEGER"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 26) {
				final String query = "DROP TABLE IF EXISTS sensors_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE sensors_data("
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER,"
						+ "sensor_type STRING,"
						+ "value_x REAL,"
						+ "value_y REAL,"
						+ "value_z REAL"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 29) {
				final String query = "DROP TABLE IF EXISTS audio_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE audio_data("
						+ "timestamp_start INTEGER,"
						+ "on_start INTEGER,"
						+ "session INTEGER,"
						+ "content_type INTEGER,"
						+ "stream_type INTEGER,"
						+ "audio_usage INTEGER,"
						+ "audio_devices STRING,"
						+ "screen_state STRING,"
						+ "music_level INTEGER,"
						+ "num_streams INTEGER"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 33) {
				final String query = "DROP TABLE IF EXISTS network_data";
				database.execSQL(query);
				final String createTable = "CREATE TABLE network_data("
						+ "timestamp INTEGER,"
						+ "name STRING,"
						+ "type INTEGER,"
						+ "address STRING,"
						+ "place STRING"
						+ ")";
				database.execSQL(createTable);
			}
			if (oldVersion < 38) {
				final String query = "DROP TABLE IF EXISTS mediastore_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE mediastore_data("
						+ "timestamp INTEGER,"
						+ "self INTEGER,"
						+ "file_id INTEGER,"
						+ "uri STRING,"
						+ "download INTEGER,"
						+ "count INTEGER,"
						+ "deleted INTEGER,"
						+ "type STRING"
						+ ")";

				database.execSQL(createTable);
			}

			if (oldVersion < 41) {
				final String query = "DROP TABLE IF EXISTS cp_geofence_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE cp_geofence_data("
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER,"
						+ "latitude REAL,"
						+ "longitude REAL,"
						+ "place_id STRING"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 44) {
				final String query = "DROP TABLE IF EXISTS nearby_data";
				database.execSQL(query);
				final String createTable = "CREATE TABLE nearby_data("
						+ "timestamp INTEGER,"
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER,"
						+ "name STRING,"
						+ "alias STRING,"
						+ "WiFi INTEGER"
						+ ")";
				database.execSQL(createTable);
			}
			if (oldVersion < 47) {
				final String query = "DROP TABLE IF EXISTS appsession_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE appsession_data("
						+ "TimeStamp INTEGER,"
						+ "TimeStampLocal INTEGER,"
						+ "Duration INTEGER"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 48) {
				final String query = "DROP TABLE IF EXISTS stats_data";
				database.execSQL(query);

				// Inserting a row with the same Name, Index1, Index2 and TimeRange fails unless
				// the insert chooses a conflict action. In a table without rowid aliasing, SQLite
				// allows NULL in these key columns, and rows that have NULL in any key column
				// never count as duplicates of each other.
				final String createTable = "CREATE TABLE stats_data("
						+ "TimeStamp INTEGER,"
						+ "TimeStampLocal INTEGER,"
						+ "Name STRING,"
						+ "Index1 STRING,"
						+ "Index2 STRING,"
						+ "TimeRange STRING,"
						+ "StringValue STRING,"
						+ "DecimalValue REAL,"
						+ "IntegerValue INTEGER,"
						+ "PRIMARY KEY (Name,Index1,Index2,TimeRange))";

				database.execSQL(createTable);
			}
			if (oldVersion < 55) {
				final String query = "DROP TABLE IF EXISTS best_moment";

				database.execSQL(query);

                // A single-column PRIMARY KEY on a column declared exactly INTEGER makes
                // time_displayed an alias for the rowid. Values must be integers and unique.
                // Inserting NULL makes SQLite assign the next rowid. Two rows with the same
                // millisecond conflict.
                final String createTable = "CREATE TABLE best_moment(" +
                        "time_displayed INTEGER," +
                        "clicked INTEGER," +
                        "notification_id STRING," +
                        "hour INTEGER," +
                        "screen_on INTEGER," +
                        "wifi_ip STRING," +
                        "context STRING," +
                        "PRIMARY KEY (time_displayed))";

				database.execSQL(createTable);
			}
			if (oldVersion < 57) {
				final String query = "DROP TABLE IF EXISTS notifications_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE notifications_data("
						+ "timestamp_start INTEGER,"
						+ "timestamp_end INTEGER"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 62) {
				// UPDATE on a missing table throws, so bt_data, wifi_data and network_data must
				// already exist. Older databases get them from the blocks above. After this block,
				// existing rows hold NULL in these four columns. Rows written later are not
				// affected.
				String updateQuery = "UPDATE bt_data set name=NULL";
				database.execSQL(updateQuery);

				updateQuery = "UPDATE bt_data set mac_address=NULL";
				database.execSQL(updateQuery);

				updateQuery = "UPDATE wifi_data set ssid=NULL";
				database.execSQL(updateQuery);

				updateQuery = "UPDATE network_data set name=NULL";
				database.execSQL(updateQuery);

				final String query = "DROP TABLE IF EXISTS install_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE install_data("
						+ "timestamp INTEGER,"
						+ "package_name STRING,"
						+ "installed INTEGER"
						+ ")";

				database.execSQL(createTable);

				// The preference keys are cleared only when appContext was set before the upgrade.
				// When it is null this step is skipped, and it is not retried because the version
				// still advances.
				Context context = appContext;
				if(context != null) {
					ReentrantLock lock = DeepMs.stateLock;
					SharedPreferences preferences = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
					preferences.edit().remove(DeviceStateMonitor.pairedDevicesKey).apply();
					preferences.edit().remove("last_app_removed").apply();
					preferences.edit().remove("BtConnectName").apply();
					preferences.edit().remove("BtConnectAddress").apply();
					preferences.edit().remove("cars_mac_address").apply();
					preferences.edit().remove("primary_car_mac").apply();
					preferences.edit().remove("secondary_car_mac").apply();
					preferences.edit().putString("WifiBssid", "").apply();
				}
			}
			if (oldVersion < 63) {
				// None of these CREATE VIEW statements has IF NOT EXISTS or a DROP VIEW before it,
				// so each needs its view to be absent. A view that is already there makes execSQL
				// throw, and the catch ends the upgrade. Each view shows a millisecond column as
				// UTC text. For example, 86400000/1000 is 86400, which datetime(..., 'unixepoch')
				// turns into '1970-01-02 00:00:00'. Integer division drops the milliseconds. The
				// raw column is still included through *.
				final String createViewWeatherData = "CREATE VIEW v_weather_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n weather_data";

				database.execSQL(createViewWeatherData);

				final String createViewBatteryData = "CREATE VIEW v_battery_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n battery_data";

				database.execSQL(createViewBatteryData);

				final String createViewScreenData = "CREATE VIEW v_screen_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n screen_data";

				database.execSQL(createViewScreenData);

				final String createViewInstallData = "CREATE VIEW v_install_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n install_data";

				database.execSQL(createViewInstallData);

				final String createViewWifiData = "CREATE VIEW v_wifi_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n wifi_data";

				database.execSQL(createViewWifiData);

				final String createViewCellData = "CREATE VIEW v_cell_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n cell_data";

				database.execSQL(createViewCellData);

				final String createViewAudioData = "CREATE VIEW v_audio_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   *\n" +
						"FROM\n audio_data";

				database.execSQL(createViewAudioData);

				final String createViewBtData = "CREATE VIEW v_bt_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n bt_data";

				database.execSQL(createViewBtData);

				final String createViewSensorsData = "CREATE VIEW v_sensors_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n sensors_data";

				database.execSQL(createViewSensorsData);

				final String createViewAlarmData = "CREATE VIEW v_alarm_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n alarm_data";

				database.execSQL(createViewAlarmData);

				final String createViewNetworkData = "CREATE VIEW v_network_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n network_data";

				database.execSQL(createViewNetworkData);

				final String createViewMediaStoreData = "CREATE VIEW v_mediastore_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n mediastore_data";

				database.execSQL(createViewMediaStoreData);

				final String createViewCpGeofenceData = "CREATE VIEW v_cp_geofence_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n cp_geofence_data";

				database.execSQL(createViewCpGeofenceData);

				final String createViewNearbyData = "CREATE VIEW v_nearby_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n nearby_data";

				database.execSQL(createViewNearbyData);

				final String createViewStatsData = "CREATE VIEW v_stats_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n" +
						"   datetime(TimeStampLocal/1000,'unixepoch') TimeStampLocal,\n" +
						"   *\n" +
						"FROM\n stats_data";

				database.execSQL(createViewStatsData);

				final String createViewAppSessionData = "CREATE VIEW v_appsession_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n" +
						"   *\n" +
						"FROM\n appsession_data";

				database.execSQL(createViewAppSessionData);

				final String createViewBestMomentData = "CREATE VIEW v_best_moment\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(time_displayed/1000,'unixepoch') time_displayed,\n" +
						"   *\n" +
						"FROM\n best_moment";

				database.execSQL(createViewBestMomentData);

				final String createViewNotificationsData = "CREATE VIEW v_notifications_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
						"   datetime(timestamp_end/1000,'unixepoch') timestamp_end,\n" +
						"   *\n" +
						"FROM\n notifications_data";

				database.execSQL(createViewNotificationsData);
			}
			if (oldVersion < 64) {
                final String dropQuery = "DROP TABLE IF EXISTS debug_data";
                database.execSQL(dropQuery);

                final String createTable = "CREATE TABLE debug_data("
                        + "timestamp_start INTEGER,"
                        + "event_type STRING"
                        + ")";
                database.execSQL(createTable);

                // Dropping the view first lets this block's CREATE VIEW succeed even when the view
                // already exists.
                database.execSQL("DROP VIEW IF EXISTS v_debug_data");
                final String createViewDebugData = "CREATE VIEW v_debug_data\n" +
                        "AS \n" +
                        "SELECT\n" +
                        "   datetime(timestamp_start/1000,'unixepoch') timestamp_start,\n" +
                        "   *\n" +
                        "FROM\n debug_data";

                database.execSQL(createViewDebugData);
            }
			// The columns are the same as in the block under 33, so this only empties
			// network_data. A database older than 33 drops it twice. SQLite does not drop
			// dependent views with a table, so v_network_data from block 63 stays. It resolves to
			// the new table by name when queried.
			if (oldVersion < 65) {
				final String query = "DROP TABLE IF EXISTS network_data";
				database.execSQL(query);

				final String createTable = "CREATE TABLE network_data("
						+ "timestamp INTEGER,"
						+ "name STRING,"
						+ "type INTEGER,"
						+ "address STRING,"
						+ "place STRING"
						+ ")";

				database.execSQL(createTable);
			}
			if (oldVersion < 67) {
				// The table is always dropped first, so the IF NOT EXISTS below has no effect in
				// this block and the table always starts empty.
				final String dropQuery = "DROP TABLE IF EXISTS wifi_quality_data";
				database.execSQL(dropQuery);

				final String createTable = "CREATE TABLE IF NOT EXISTS wifi_quality_data("
						+ "timestamp INTEGER,"
						+ "ip_address STRING,"
						+ "link_speed INTEGER,"
						+ "frequency INTEGER,"
						+ "rssi INTEGER,"
						+ "screen_on INTEGER"
						+ ")";
				database.execSQL(createTable);

				database.execSQL("DROP VIEW IF EXISTS v_wifi_quality_data");
				final String createViewWifiQualityData = "CREATE VIEW v_wifi_quality_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n wifi_quality_data";

				database.execSQL(createViewWifiQualityData);
			}
			if (oldVersion < 69) {
				final String dropQuery = "DROP TABLE IF EXISTS isp_data";
				database.execSQL(dropQuery);

				final String createTable = "\n" +
                        "            CREATE TABLE IF NOT EXISTS isp_data (\n" +
                        "                         timestamp INTEGER,\n" +
                        "                         isp STRING,\n" +
                        "                         asn_number INTEGER,\n" +
                        "                         asn_name STRING,\n" +
                        "                         organization STRING,\n" +
                        "                         connection_name STRING,\n" +
                        "                         connection_type STRING,\n" +
                        "                         city STRING,\n" +
                        "                         country STRING,\n" +
                        "                         country_iso STRING,\n" +
                        "                         continent STRING,\n" +
                        "                         continent_code STRING,\n" +
                        "                         user_type STRING,\n" +
                        "                         subdivision STRING,\n" +
                        "                         subdivision_iso STRING,\n" +
                        "                         is_in_eu STRING,\n" +
                        "                         time_zone STRING )\n" +
                        "         ";
				database.execSQL(createTable);

				database.execSQL("DROP VIEW IF EXISTS v_isp_data");
				final String createViewIspData = "\n" +
                        "             CREATE VIEW v_isp_data\n" +
                        "             AS SELECT \n" +
                        "             datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
                        "             *\n" +
                        "             FROM isp_data\n" +
                        "         ";

				database.execSQL(createViewIspData);
			}

			if (oldVersion < 70) {
				// cell_data gains these columns with NULL in every existing row, and the view is
				// rebuilt afterwards so that * picks them up.
				final String cellDataAlter = "ALTER TABLE cell_data" +
						" ADD COLUMN dbm INTEGER;";
				database.execSQL(cellDataAlter);

				final String cellDataLevelAlter = "ALTER TABLE cell_data" +
						" ADD COLUMN level INTEGER;";
				database.execSQL(cellDataLevelAlter);

				final String cellDataTechnologyAlter = "ALTER TABLE cell_data" +
						" ADD COLUMN technology STRING;";
				database.execSQL(cellDataTechnologyAlter);

				database.execSQL("DROP VIEW IF EXISTS v_cell_data");
				final String createViewCellData = "CREATE VIEW v_cell_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n cell_data";
				database.execSQL(createViewCellData);


				// v_stats_data already exists from block 63 for older databases. It must be
				// dropped before the CREATE VIEW below, or that statement throws.
				final String dropQuery = "DROP TABLE IF EXISTS stats_data";
				database.execSQL(dropQuery);

				final String createTable = "CREATE TABLE stats_data("
							+ "TimeStamp INTEGER,"
							+ "TimeStampLocal INTEGER,"
							+ "Name STRING,"
							+ "Index1 STRING,"
							+ "Index2 STRING,"
							+ "TimeRange STRING,"
							+ "StringValue STRING,"
							+ "DecimalValue REAL,"
							+ "IntegerValue INTEGER,"
							+ "PRIMARY KEY (Name,Index1,Index2,TimeRange))";
				database.execSQL(createTable);

				database.execSQL("DROP VIEW IF EXISTS v_stats_data");
				final String createView = "CREATE VIEW v_stats_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(TimeStamp/1000,'unixepoch') TimeStamp,\n" +
						"   datetime(TimeStampLocal/1000,'unixepoch') TimeStampLocal,\n" +
						"   *\n" +
						"FROM\n stats_data";

				database.execSQL(createView);
			}

			if (oldVersion < 71) {
				final String dropQuery = "DROP TABLE IF EXISTS best_moment";
				database.execSQL(dropQuery);

				// This rebuild discards every best_moment row for databases older than 71. A
				// database older than 55 drops the table twice.
				final String createTable = "CREATE TABLE best_moment(" +
                        "time_displayed INTEGER," +
						"clicked INTEGER," +
						"notification_id STRING," +
						"hour INTEGER," +
						"screen_on INTEGER," +
                        "wifi_ip STRING," +
                        "context STRING," +
                        "PRIMARY KEY (time_displayed))";

				database.execSQL(createTable);

				// The view is dropped first because the CREATE VIEW below has no IF NOT EXISTS.
				database.execSQL("DROP VIEW IF EXISTS v_best_moment");
				final String createViewBestMomentData = "CREATE VIEW v_best_moment\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(time_displayed/1000,'unixepoch') time_displayed,\n" +
						"   *\n" +
						"FROM\n best_moment";

				database.execSQL(createViewBestMomentData);
			}

			if (oldVersion < 72) {
				// The view is rebuilt after the ALTER so that its * includes hotspot_enabled.
				// Existing rows hold NULL in the new column.
				final String cellDataAlter = "ALTER TABLE cell_data" +
						" ADD COLUMN hotspot_enabled INTEGER;";
				database.execSQL(cellDataAlter);

				database.execSQL("DROP VIEW IF EXISTS v_cell_data");
				final String createViewCellData = "CREATE VIEW v_cell_data\n" +
						"AS \n" +
						"SELECT\n" +
						"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
						"   *\n" +
						"FROM\n cell_data";
				database.execSQL(createViewCellData);
			}

			if (oldVersion < 74) {
				final String dropQuery = "DROP TABLE IF EXISTS network_usage";
				database.execSQL(dropQuery);
				// Both objects are dropped before either is created, so the IF NOT EXISTS on the
				// table never keeps old rows here.
				database.execSQL("DROP VIEW IF EXISTS v_network_usage");
				final String createTable = "\n" +
						"        CREATE TABLE IF NOT EXISTS network_usage (\n" +
						"                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"                     rx_bytes_total INTEGER,\n" +
						"                     rx_packets_total INTEGER,\n" +
						"                     tx_bytes_total INTEGER,\n" +
						"                     tx_packets_total INTEGER,\n" +
						"                     rx_bytes_mobile INTEGER,\n" +
						"                     rx_packets_mobile INTEGER,\n" +
						"                     tx_bytes_mobile INTEGER,\n" +
						"                     tx_packets_mobile INTEGER,\n" +
						"                     timestamp INTEGER,\n" +
						"                     timezone TEXT DEFAULT 'UTC')\n" +
						"     ";
				database.execSQL(createTable);

				final String createViewNetworkUsage = "\n" +
						"         CREATE VIEW v_network_usage\n" +
						"         AS SELECT \n" +
						"         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
						"         *\n" +
						"         FROM network_usage\n" +
						"     ";

				database.execSQL(createViewNetworkUsage);

				final String dropTrafficQuery =  "DROP TABLE IF EXISTS network_interfaces_traffic";
				database.execSQL(dropTrafficQuery);
				database.execSQL("DROP VIEW IF EXISTS v_network_interfaces_traffic");
				final String createTrafficTable = "\n" +
						"        CREATE TABLE network_interfaces_traffic (\n" +
						"                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"                     interface_name STRING,\n" +
						"                     rx_bytes INTEGER,\n" +
						"                     rx_packets INTEGER,\n" +
						"                     tx_bytes INTEGER,\n" +
						"                     tx_packets INTEGER,\n" +
						"                     timestamp INTEGER,\n" +
						"                     timezone TEXT DEFAULT 'UTC'\n" +
						"                      )\n" +
						"     ";
				database.execSQL(createTrafficTable);

				final String createViewNetworkTraffic = "\n" +
						"         CREATE VIEW v_network_interfaces_traffic\n" +
						"         AS SELECT \n" +
						"         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
						"         *\n" +
						"         FROM network_interfaces_traffic\n" +
						"     ";

				database.execSQL(createViewNetworkTraffic);

			}

			if (oldVersion < 75) {
				// UNIQUE(calendar_date, timezone) allows one row per date per timezone. A second
				// insert with the same pair fails unless the insert chooses a conflict action. The
				// table is created only if missing, but the view below has no IF NOT EXISTS, so it
				// needs v_daily_traffic_cache to be absent.
				final String dangerousFutureQuery = "\n" +
						"        CREATE TABLE IF NOT EXISTS daily_traffic_cache (\n" +
						"            id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"            calendar_date TEXT NOT NULL,\n" +
						"            day_of_week INTEGER NOT NULL,\n" +
						"            received_wifi_bytes INTEGER NOT NULL,\n" +
						"            sent_wifi_bytes INTEGER NOT NULL,\n" +
						"            received_mobile_bytes INTEGER NOT NULL,\n" +
						"            sent_mobile_bytes INTEGER NOT NULL,\n" +
						"            six_hour_blocks_json BLOB NOT NULL,\n" +
						"            timezone TEXT NOT NULL,\n" +
						"            UNIQUE(calendar_date, timezone)\n" +
						"        )\n" +
						"    ";

				database.execSQL(dangerousFutureQuery);

				// datetime(calendar_date, 'localtime') reads the stored text as UTC and shifts it
				// by the device's current offset. A plain date is taken as midnight UTC, so in a
				// zone west of UTC the view shows the evening of the day before. The result
				// depends on the device's zone when the view is queried, not when the row was
				// written.
				final String createViewQuery = "\n" +
						"        CREATE VIEW v_daily_traffic_cache\n" +
						"        AS SELECT \n" +
						"        datetime(\"calendar_date\", 'localtime') calendar_date, \n" +
						"        *\n" +
						"        FROM daily_traffic_cache\n" +
						"    ";

				database.execSQL(createViewQuery);
			}

			if (oldVersion < 77) {
				// These CREATE TABLE and CREATE VIEW statements have no IF NOT EXISTS, so each
				// object must be absent. date is the primary key of sim_metrics_daily, so there
				// can be only one row per date text.
				final String createSimMetrics = "\n" +
						"        CREATE TABLE sim_metrics_daily (\n" +
						"            date TEXT PRIMARY KEY,\n" +
						"            active_sim_count INTEGER,\n" +
						"            sim_swap_count INTEGER,\n" +
						"            operator_names TEXT,\n" +
						"            data_usage_json TEXT\n" +
						"        )\n" +
						"    ";

				database.execSQL(createSimMetrics);

				final String createSubscriptionInfo = "\n" +
						"        CREATE TABLE subscription_info (\n" +
						"            sub_id INTEGER PRIMARY KEY,\n" +
						"            operator_name TEXT,\n" +
						"            is_active INTEGER NOT NULL DEFAULT 0,\n" +
						"            last_update_ts INTEGER NOT NULL,\n" +
						"            raw_json TEXT\n" +
						"        );\n" +
						"        ";

				database.execSQL(createSubscriptionInfo);

				// Unlike the other views, this one lists its columns. The converted last_update_ts
				// replaces the raw value instead of being added next to it. A column added to
				// subscription_info later will not appear here until the view is rebuilt.
				final String createSubscriptionInfoView = "\n" +
						"        CREATE VIEW v_subscription_info AS\n" +
						"        SELECT \n" +
						"            datetime(last_update_ts / 1000, 'unixepoch') AS "
						+ "last_update_ts,\n" + "            sub_id"
						+ ",\n" + "            operator_name,\n" + "            "
						+ "is_active,\n" + "            raw_json"
						+ "\n" + "        FROM subscription_info;\n"
						+ "        ";

				database.execSQL(createSubscriptionInfoView);

				final String createSimStateTable = "\n" +
						"        CREATE TABLE sim_state_history (\n" +
						"            id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"            slot_index INTEGER NOT NULL,\n" +
						"            sub_id INTEGER,\n" +
						"            icc_id TEXT,\n" +
						"            state TEXT NOT NULL,\n" +
						"            timestamp INTEGER NOT NULL,\n" +
						"            is_euicc INTEGER\n" +
						"        )\n" +
						"    ";

				database.execSQL(createSimStateTable);

				final String createViewSimStateHistory = "\n" +
						"        CREATE VIEW v_sim_state_history\n" +
						"        AS SELECT \n" +
						"            datetime(timestamp / 1000, 'unixepoch') AS timestamp,\n" +
						"            *\n" +
						"        FROM sim_state_history\n" +
						"    ";

				database.execSQL(createViewSimStateHistory);
			}

			// The columns are the same as in block 74, so this only empties
			// network_interfaces_traffic and its view again. A database older than 74 rebuilds
			// both twice.
			if (oldVersion < 78) {
				final String dropTrafficQuery =  "DROP TABLE IF EXISTS network_interfaces_traffic";
				database.execSQL(dropTrafficQuery);
				database.execSQL("DROP VIEW IF EXISTS v_network_interfaces_traffic");
				final String createTrafficTable = "\n" +
						"        CREATE TABLE network_interfaces_traffic (\n" +
						"                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"                     interface_name STRING,\n" +
						"                     rx_bytes INTEGER,\n" +
						"                     rx_packets INTEGER,\n" +
						"                     tx_bytes INTEGER,\n" +
						"                     tx_packets INTEGER,\n" +
						"                     timestamp INTEGER,\n" +
						"                     timezone TEXT DEFAULT 'UTC'\n" +
						"                      )\n" +
						"     ";
				database.execSQL(createTrafficTable);

				final String createViewNetworkTraffic = "\n" +
						"         CREATE VIEW v_network_interfaces_traffic\n" +
						"         AS SELECT \n" +
						"         datetime(\"timestamp\"/1000,'unixepoch') timestamp, \n" +
						"         *\n" +
						"         FROM network_interfaces_traffic\n" +
						"     ";

				database.execSQL(createViewNetworkTraffic);
			}

			if (oldVersion < 80) {
				// Recreate missing tables and rebuild those whose columns do not match the expected set
				recreateTablesIfNeeded(database);

				// IF NOT EXISTS leaves an existing wifi_quality_data, network_usage or
				// daily_traffic_cache and its rows as they are. Only a missing table is created,
				// and it starts empty.
				final String createTable = "CREATE TABLE IF NOT EXISTS wifi_quality_data("
						+ "timestamp INTEGER,"
						+ "ip_address STRING,"
						+ "link_speed INTEGER,"
						+ "frequency INTEGER,"
						+ "rssi INTEGER,"
						+ "screen_on INTEGER"
						+ ")";
				database.execSQL(createTable);

				final String createNetworkUsage = "\n" +
						"        CREATE TABLE IF NOT EXISTS network_usage (\n" +
						"                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"                     rx_bytes_total INTEGER,\n" +
						"                     rx_packets_total INTEGER,\n" +
						"                     tx_bytes_total INTEGER,\n" +
						"                     tx_packets_total INTEGER,\n" +
						"                     rx_bytes_mobile INTEGER,\n" +
						"                     rx_packets_mobile INTEGER,\n" +
						"                     tx_bytes_mobile INTEGER,\n" +
						"                     tx_packets_mobile INTEGER,\n" +
						"                     timestamp INTEGER,\n" +
						"                     timezone TEXT DEFAULT 'UTC')\n" +
						"     ";
				database.execSQL(createNetworkUsage);

				final String createCache = "\n" +
						"        CREATE TABLE IF NOT EXISTS daily_traffic_cache (\n" +
						"            id INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
						"            calendar_date TEXT NOT NULL,\n" +
						"            day_of_week INTEGER NOT NULL,\n" +
						"            received_wifi_bytes INTEGER NOT NULL,\n" +
						"            sent_wifi_bytes INTEGER NOT NULL,\n" +
						"            received_mobile_bytes INTEGER NOT NULL,\n" +
						"            sent_mobile_bytes INTEGER NOT NULL,\n" +
						"            six_hour_blocks_json BLOB NOT NULL,\n" +
						"            timezone TEXT NOT NULL,\n" +
						"            UNIQUE(calendar_date, timezone)\n" +
						"        )\n" +
						"    ";

				database.execSQL(createCache);

				// The table is rebuilt only when its live columns differ from
				// EventFieldNames.eventKeys. A rebuild drops every stored row.
				boolean bestMomentMismatch = columnsMismatch(database, "best_moment", EventFieldNames.eventKeys);
				if(bestMomentMismatch) {
					final String dropQuery = "DROP TABLE IF EXISTS best_moment";
					// DROP TABLE leaves v_best_moment in place, so the view is dropped as well.
					// The CREATE VIEW below has no IF NOT EXISTS and would throw otherwise.
					database.execSQL(dropQuery);
					final String dropView = "DROP VIEW IF EXISTS v_best_moment";
					database.execSQL(dropView);
					final String createBestMoment = "CREATE TABLE best_moment(" +
							"time_displayed INTEGER," +
							"clicked INTEGER," +
							"notification_id STRING," +
							"hour INTEGER," +
							"screen_on INTEGER," +
							"wifi_ip STRING," +
							"context STRING," +
							"PRIMARY KEY (time_displayed))";
					database.execSQL(createBestMoment);

					final String createViewBestMomentData = "CREATE VIEW v_best_moment\n" +
							"AS \n" +
							"SELECT\n" +
							"   datetime(time_displayed/1000,'unixepoch') time_displayed,\n" +
							"   *\n" +
							"FROM\n best_moment";

					database.execSQL(createViewBestMomentData);
				}

				// The comparison uses TelephonyColumns.columnNames. Keep that list in step with
				// the CREATE TABLE below, or every upgrade through this block empties cell_data.
				boolean cellDataMismatch = columnsMismatch(database, "cell_data", TelephonyColumns.columnNames);
				if(cellDataMismatch) {
					final String cellDropQuery = "DROP TABLE IF EXISTS cell_data";
					// The table and the view are both dropped so the re-creation below starts from
					// nothing. Existing cell rows are lost.
					database.execSQL(cellDropQuery);
					final String cellDropViewQuery = "DROP VIEW IF EXISTS v_cell_data";
					database.execSQL(cellDropViewQuery);

					final String CellCreateTable = "CREATE TABLE cell_data("
							+ "timestamp INTEGER,"
							+ "sim_country STRING,"
							+ "net_country STRING,"
							+ "sim_operator STRING, "
							+ "net_operator STRING,"
							+ "technology STRING,"
							+ "dbm INTEGER,"
							+ "level INTEGER,"
							+ "hotspot_enabled INTEGER"
							+ ")";

					database.execSQL(CellCreateTable);

					final String createViewCellData = "CREATE VIEW v_cell_data\n" +
							"AS \n" +
							"SELECT\n" +
							"   datetime(timestamp/1000,'unixepoch') timestamp,\n" +
							"   *\n" +
							"FROM\n cell_data";
					database.execSQL(createViewCellData);
				}
			}
		} catch (Throwable e) {
			e.toString();
			// The exception is written out and not rethrown, so onUpgrade returns normally.
			// SQLiteOpenHelper then commits whatever statements ran before the failure and stores
			// newVersion. The skipped blocks do not run again on the next open.
			CrashManager.saveExceptionToFile(e, appContext);
		}
	}




  
/**
   * this function finds the work wifi addressed and update their value in the shared preference
   * @param context used to open the shared preferences
   */
  public final void updateWorkWifiAddresses(Context context) {
    // load home wi-fi from shared preference
    List<String> homeWifiAddress = null;
    ReentrantLock lock = DeepMs.stateLock;
    SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
    Set<String> tempHome = prefs.getStringSet("home_wifi_address", null);
    if (tempHome != null) {
      homeWifiAddress = new ArrayList<>(tempHome);
    }

    int saturday = JedAIWeekData.getInstance().getSQLiteWeekendBegin();
    int sunday = JedAIWeekData.getInstance().getSQLiteWeekendEnd();

    // check if home wifi address are insert
    if (homeWifiAddress != null && homeWifiAddress.size() > 0) {

      // format the home wifi address, escaping quotes for the SQL literal
      String homeWifiAddressString = "";
      for (String s : homeWifiAddress) {
        // Quotes are doubled so each address stays inside one SQL string literal.
        homeWifiAddressString += "'" + String.valueOf(s).replace("'", "''") + "',";
      }
      homeWifiAddressString = MiscUtils.trimEnd(1, 0, homeWifiAddressString);

      // prepare query for gather work wifi address frequency
      StringBuilder sql = new StringBuilder();
      sql.append("WITH workVisit AS (\n" +
              "   SELECT *,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_start/1000,'unixepoch','start of day', '+6 hours'))*1000 AS INTEGER) AS workstart,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_end/1000,'unixepoch','start of day', '+15 hours'))*1000 AS INTEGER) AS workLastEnter,\n" +
              "     CAST(STRFTIME('%s',DATETIME(timestamp_end/1000,'unixepoch','start of day', '+18 hours'))*1000 AS INTEGER) AS workEnd,\n" +
              "     date(timestamp_start / 1000,'unixepoch') as dayStart,\n" +
              "     date(timestamp_end / 1000,'unixepoch') as dayEnd,\n" +
              "     CAST(STRFTIME('%w',timestamp_start/1000,'unixepoch') as INTEGER) weekDay \n" +
              "   FROM wifi_data\n");
      // Get visits from last 60 days
      sql.append(String
              .format(Locale.US, "  WHERE timestamp_end>%d\n", System.currentTimeMillis() - 5184000000L));

      // Only take into account same-day wi-fi visits that overlap business hours (6:00 - 15:00)
      sql.append("   AND ((dayStart=dayEnd) AND ((timestamp_start >= workstart AND timestamp_start <= workLastEnter )\n" +
              "         OR (timestamp_start <= workLastEnter AND timestamp_end >= workstart ))\n");
      // These values are compared with SQLite's %w weekday, so they must use its numbering (0 =
      // Sunday).
      sql.append("         AND weekDay!=" + saturday + " AND weekDay!=" + sunday + " )\n");  //ignore weekend days
      // Ignore visits to home Wi-Fi
      sql.append("         AND ip_address NOT IN (" + homeWifiAddressString + ")\n");
      // Each visit is clipped to 6:00–18:00, so a stay from 5:00 to 20:00 counts as 12 hours. SUM
      // is in ms, and /60/60/1000 turns it into hours. An address needs at least 2 hours in total
      // to be returned.
      sql.append(
              "),\n" + "   workVisitExpand AS (\n" + "     SELECT *,\n" + "           CASE WHEN timestamp_start<workstart THEN workstart ELSE timestamp_start END AS nEnterTimeStamp,\n" +
                      "           CASE WHEN timestamp_end>workEnd THEN workEnd ELSE timestamp_end END AS nExitTimeStamp\n" +
                      "         FROM workVisit\n" + " ),\n" + "   topWorkLocations AS (\n" +
                      "    SELECT ip_address,ssid,CAST(SUM(nExitTimeStamp - nEnterTimeStamp) AS REAL)/60/60/1000 as totalHours\n" + "     FROM workVisitExpand \n" +
                      "     GROUP BY ip_address\n" + " )\n" + "SELECT ip_address,ssid,totalHours \n" + "    FROM topWorkLocations \n" + "    WHERE totalHours >=2" +
                      "    ORDER BY totalHours DESC\n");

      // execute the prepare query & get work wifi address
      Cursor c = null;
      Map<String, Double> prefMap = new HashMap<String, Double>();
      List<String> Workplaces = new ArrayList<String>();
      try {
        String SQLQuery = sql.toString();
        c = rawQuerySync(SQLQuery, (String[]) null);
        if (c != null && c.getCount() > 0) {
          while (c.moveToNext()) {
            String address = c.getString(0);
            double hours = c.getDouble(2);
            Workplaces.add(address);
            //add wi-fi address without its final octet ex: "127.0.0" from "127.0.0.5"
            String finalOctetAppendix = address.substring(0, address.lastIndexOf("."));
            Double value = prefMap.get(finalOctetAppendix);
            if (value != null) {
              hours += value;
            }
            // Rows come ordered by totalHours, and the sum per prefix does not depend on that
            // order.
            prefMap.put(finalOctetAppendix, hours);

          }
        }
      } catch (Exception e) {
        e.toString();
      } finally {
        try {
          if (c != null)
            c.close();
        } catch (Exception e) {
        }
      }

      // find the work wifi address by the prepared query
      HashSet<String> workWifi = new HashSet<>();
      for (String address : Workplaces) {
        // compare the wi-fi address without its final octet ex: "127.0.0" from "127.0.0.5"
        Double value = prefMap.get(address.substring(0, address.lastIndexOf(".")));
        // A /24-style prefix must sum to more than 16 hours, two 8-hour days. Hours from all
        // addresses sharing the prefix count together, so 10 h on .5 and 7 h on .9 give 17 and
        // keep both addresses.
        if (value != null && value > 2 * 8) {
          workWifi.add(address);
        }
      }

      // update the work wifi address in the shared preference
      prefs.edit().putStringSet("work_wifi_address", workWifi).apply();

    }
  }



  public static final class SpanTotals {
    public long enterTime = 0;
    public long exitTime = 0;
  }

  public final class VisitRecord {
    public long timestampStart, timestampEnd, enterTimeStamp, exitTimeStamp, dayEnd, weekDay;
    public long workStartTime, workLastEnterTime, workEndTime;
  }



    public static int stateFlagA = 1;
    public static int stateFlagB = 1;
    public static int stateFlagD = 1;

    // Stores the WiFi addresses that were seen for at least 16 night hours and share the subnet of the top one
    public final void updateScreenUsage(Context context) {

        // The night window for a visit runs from 23:00 on the day before timestamp_end to 07:00 on
        // that day, in UTC, because 'unixepoch' is used without 'localtime'. Only visits that end
        // within the last 60 days and overlap that window are kept.
        String sql = "WITH nightVisits AS "
                + "(  -- get only night visits and add night start and end definition for each visit\n       "
                + "SELECT *,\n         "
                + "CAST(STRFTIME('%s',DATETIME((timestamp_end)/1000,'unixepoch','start of day', '-1 hours'))*1000 AS INTEGER) AS nightstart,\n         "
                + "CAST(STRFTIME('%s',DATETIME((timestamp_end)/1000,'unixepoch','start of day', '+7 hours'))*1000 AS INTEGER) AS nightEnd\n         \n       "
                + "FROM wifi_data\n"
                + "  WHERE timestamp_end>"
                + String.format(Locale.US, "%d", System.currentTimeMillis() - 60L * 24L * 60L * 60L * 1000L) + "\n"
                + "AND ((timestamp_start >= nightStart  AND timestamp_start <= nightEnd )\n             OR (timestamp_start <= nightEnd AND timestamp_end >= nightStart))),\n\n"
                + "       nightsVisitExpand AS (\n         SELECT *,\n           CASE WHEN timestamp_start<nightStart THEN nightStart ELSE timestamp_start END AS nEnterTimeStamp,\n           CASE WHEN timestamp_end>nightEnd THEN nightEnd ELSE timestamp_end END AS nExitTimeStamp\n         FROM nightVisits\n     ),\n\n"
                + "       topHomeLocation AS (\n         SELECT ip_address,ssid, SUM(nExitTimeStamp - nEnterTimeStamp)/60/60/1000 as totalHours\n         FROM nightsVisitExpand\n         GROUP BY ip_address\n    )\n    \n    "
                + "SELECT\n        ip_address,ssid,totalHours \n    "
                + "FROM topHomeLocation \n    WHERE totalHours >= 8    ORDER BY totalHours DESC\n";

        Cursor cursor = null;
        String result = "Not Set";
        ArrayList<String> wifiAddrIps = new ArrayList<>();
        long hoursFound = 0;
        try {
            cursor = rawQuerySync(sql, null);

            if ((cursor != null) && (cursor.getCount() > 0)) {

                while (cursor.moveToNext()) {
                    wifiAddrIps.add(cursor.getString(0));
                    // Only the first row's hours are kept, and it is the largest because of the
                    // ORDER BY.
                    if (hoursFound == 0)
                        hoursFound = cursor.getLong(2);
                }
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        if (wifiAddrIps.size() > 0) {
            String ip = wifiAddrIps.get(0);
            result = ip.substring(0, ip.lastIndexOf("."));
        }
        ArrayList<String> actualResult = new ArrayList<>();
        Set<String> delta = new HashSet<>();
        // The 16-hour threshold applies only to the top address. The others need only the 8 hours
        // required by the query. Below the threshold an empty set is stored, replacing any earlier
        // one.
        if (hoursFound >= 8 * 2) {
            for (String c : wifiAddrIps) {
                // The top address always matches its own prefix, so it is always kept when the
                // threshold is met.
                if (c.startsWith(result))
                    actualResult.add(c);
            }
            for (String c : actualResult) {
                delta.add(c);
            }
        }

        ReentrantLock lock = DeepMs.stateLock;
        // commit() writes synchronously.
        context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE)
                .edit()
                .putStringSet("home_wifi_address", delta)
                .commit();
    }

    /**
     * Computes per-day averages of media counts from mediastore_data. Shifting by 12 hours moves
     * the Julian day boundary from noon UTC to midnight UTC.
     */
    public final void updateVersionInfo(Context context) {
        String queryForUpdateVersionInfo;
        // On SDK 29 and below the camera columns are fixed at 0 and are not stored by the loop
        // below.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            queryForUpdateVersionInfo =" WITH Images AS (" +
                            "\n        SELECT " +
                            "\n           0 CameraPhoto," +
                            "\n           0 CameraVideo," +
                            "\n           CASE WHEN Type = 'Video' THEN 1 ELSE 0 END VideoFile," +
                            "\n           CASE WHEN Type = 'Image' THEN 1 ELSE 0 END ImageFile," +
                            "\n           CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) Day" +
                            "\n                  " +
                            "\n        FROM mediastore_data" +
                            "\n        " +
                            "\n    )," +
                            "    " +
                            "\n    DayStat AS (     " +
                            "\n        SELECT" +
                            "\n           Day," +
                            "\n           (SELECT MAX(Day)-MIN(Day)+1 FROM Images) NumDays," +
                            "\n           SUM(CameraPhoto) CameraPhotos," +
                            "\n           SUM(CameraVideo) CameraVideos," +
                            "\n           SUM(VideoFile) VideoFiles," +
                            "\n           SUM(ImageFile) ImageFiles " +
                            "\n        FROM Images" +
                            "\n        GROUP BY Day" +
                            "\n    )" +
                            "       " +
                            "\n    SELECT " +
                            "\n        CAST(SUM(CameraPhotos) AS REAL)/NumDays CameraPhotosDaily, " +
                            "\n        CAST(SUM(CameraVideos) AS REAL)/NumDays CameraVideosDaily, " +
                            "\n        CAST(SUM(VideoFiles) AS REAL)/NumDays VideoFilesDaily, " +
                            "\n        CAST(SUM(ImageFiles) AS REAL)/NumDays " +
                            "\n    FROM DayStat";
        }else {
            queryForUpdateVersionInfo =
                    " WITH Images AS (" +
                            "\n        SELECT " +
                            "\n           CASE WHEN Type = 'Image' AND Count=3 THEN 1 ELSE 0 END CameraPhoto," +
                            "\n           CASE WHEN Type = 'Video' AND Count=3 THEN 1 ELSE 0 END CameraVideo," +
                            "\n           CASE WHEN Type = 'Video' THEN 1 ELSE 0 END VideoFile," +
                            "\n           CASE WHEN Type = 'Image' THEN 1 ELSE 0 END ImageFile," +
                            "\n           CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) Day" +
                            "\n                  " +
                            "\n        FROM mediastore_data" +
                            "\n        " +
                            "\n    )," +
                            "    " +
                            "\n    DayStat AS (     " +
                            "\n        SELECT" +
                            "\n           Day," +
                            "\n           (SELECT MAX(Day)-MIN(Day)+1 FROM Images) NumDays," +
                            "\n           SUM(CameraPhoto) CameraPhotos," +
                            "\n           SUM(CameraVideo) CameraVideos," +
                            "\n           SUM(VideoFile) VideoFiles," +
                            "\n           SUM(ImageFile) ImageFiles " +
                            "\n        FROM Images" +
                            "\n        GROUP BY Day" +
                            "\n    )" +
                            "       " +
                            "\n    SELECT " +
                            "\n        CAST(SUM(CameraPhotos) AS REAL)/NumDays CameraPhotosDaily, " +
                            "\n        CAST(SUM(CameraVideos) AS REAL)/NumDays CameraVideosDaily, " +
                            "\n        CAST(SUM(VideoFiles) AS REAL)/NumDays VideoFilesDaily, " +
                            "\n        CAST(SUM(ImageFiles) AS REAL)/NumDays " +
                            "\n    FROM DayStat";
        }



        Cursor cursor = null;
        try
        {
            cursor = rawQuerySync(queryForUpdateVersionInfo, null);
            if ((cursor != null) && (cursor.getCount()>0))
                {
                    while (cursor.moveToNext())
                    {
                        // Columns are read by position: 0 is camera photos, 1 is camera videos, 2
                        // is video files and 3 is image files, each per day.
                        double camera = cursor.getDouble(0);
                        double videoFile = cursor.getDouble(1);
                        double videos = cursor.getDouble(2);
                        double photos = cursor.getDouble(3);

                        MsList.MsEntry.ImageFilesDaily.setValue(context, photos);
                        MsList.MsEntry.VideoFilesDaily.setValue(context, videos);
                        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                            MsList.MsEntry.CameraPhotosDaily.setValue(context, camera);
                            MsList.MsEntry.CameraVideosDaily.setValue(context, videoFile);
                        }
                    }
                }

        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            if (cursor!=null)
                cursor.close();
        }
    }

    // Derives wake and sleep times (seconds since midnight) from the first and last screen events of each day
    public final void updateRenewalInfo(Context context)
    {
        // Takes the first screen-on of each day in the last 30 days. The day number is the Julian
        // day shifted back 16 hours, so days break at 04:00 UTC rather than at midnight. SQLite
        // returns HourStart and MinutesStart from the row that holds MIN(timestamp_start). For
        // example, 06:45 becomes 405 minutes.
        String startSql= "WITH data AS (\n                SELECT \n                    timestamp_start, timestamp_end,                    \n                    CAST(STRFTIME('%H', timestamp_start/1000, 'unixepoch') AS INTEGER) HourStart,\n                    CAST(STRFTIME('%M', timestamp_start/1000, 'unixepoch') AS INTEGER) MinutesStart,\n                    CAST(STRFTIME('%J', timestamp_start/1000-16*60*60, 'unixepoch') AS INTEGER) julianDay\n                FROM screen_data\n"
                +"  WHERE timestamp_start>"+ String.format(Locale.US, "%d", System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L)+"\n"
                +"            )\n            SELECT  julianDay,\n                    HourStart hour,\n                    MinutesStart minutes,\n                    HourStart*60+MinutesStart minSinceMidnight,\n                    MIN(timestamp_start) ts\n                   \n            FROM data\n            GROUP BY julianDay                ";

        // Takes the last screen-off of each day, with days breaking at 03:00 UTC. Hours before
        // 03:00 are counted as 24 and up, so 01:30 becomes 25:30, or 1530 minutes. This keeps
        // after-midnight sleep times above evening times when the median is taken.
        String endSql= "WITH data AS (\n                SELECT \n                    timestamp_start, timestamp_end,                    \n                    CAST(STRFTIME('%H', timestamp_end/1000, 'unixepoch') AS INTEGER) HourEnd,\n                    CAST(STRFTIME('%M', timestamp_end/1000, 'unixepoch') AS INTEGER) MinutesEnd,\n                    CAST(STRFTIME('%J', timestamp_end/1000-15*60*60, 'unixepoch') AS INTEGER) julianDay\n                FROM screen_data\n"
                + "  WHERE timestamp_end>"+ String.format(Locale.US, "%d", System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L)+"\n"
                +"            )\n            SELECT  julianDay,\n                    CASE WHEN HourEnd<3 THEN HourEnd+24 ELSE HourEnd END hour,\n                    MinutesEnd minutes,\n                    CASE WHEN HourEnd<3 THEN (HourEnd+24)*60+MinutesEnd ELSE HourEnd*60+MinutesEnd END minSinceMidnight,\n                    MAX(timestamp_end) ts\n                   \n            FROM data\n            GROUP BY julianDay        ";

        Cursor cursor = null;
        // A value of -1 means not computed. It stays -1 when a query fails or returns no rows, and
        // is still written to the cache below.
        long medianStart = -1;
        long medianEnd = -1;
        try
        {
            cursor = rawQuerySync(startSql, null);
            ArrayList<Double> m = new ArrayList<Double>();
            if ((cursor!=null) &&(cursor.getCount()>0)) {
                while (cursor.moveToNext()) {

                    // Column 3 is minSinceMidnight.
                    m.add((double) cursor.getLong(3));
                }
                // The median is in minutes and is stored in seconds since midnight. For example,
                // 405 minutes becomes 24300.
                medianStart = (long) (ArrayStatistics.medianOfDoubles(m) * 60);
                MsList.MsEntry.NightEnd.setValue(context, medianStart);
                // Above 32400 s (09:00) counts as late wake and below 21600 s (06:00) as early
                // wake. The bounds themselves count as neither.
                if (medianStart > 60 * 60 * 9)
                {
                    MsList.MsEntry.EarlyWake.setValue(context, MsList.DeepFalse);
                    MsList.MsEntry.LateWake.setValue(context, MsList.DeepTrue);
                }
                else if (medianStart < 60 * 60 *6)
                {
                    MsList.MsEntry.EarlyWake.setValue(context, MsList.DeepTrue);
                    MsList.MsEntry.LateWake.setValue(context, MsList.DeepFalse);
                }
                else
                {
                    MsList.MsEntry.EarlyWake.setValue(context, MsList.DeepFalse);
                    MsList.MsEntry.LateWake.setValue(context, MsList.DeepFalse);
                }
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            if (cursor!=null)
                cursor.close();
        }


        try {
            cursor = rawQuerySync(endSql, null);
            ArrayList<Double> m = new ArrayList<Double>();
            if ((cursor == null) || (cursor.getCount() <= 0)) {
            } else {
                while (cursor.moveToNext()) {

                    m.add((double) cursor.getLong(3));
                }
                medianEnd = (long) (ArrayStatistics.medianOfDoubles(m) * 60);
                // Folds the 24+ hour values back onto the clock. For example, 1530 minutes is
                // 91800 s, which becomes 5400 s (01:30). A value of exactly 86400 is left as it
                // is.
                if (medianEnd > 24 * 60 * 60) {
                    medianEnd = medianEnd - 24 * 60 * 60;
                }

                MsList.MsEntry.NightStart.setValue(context, medianEnd);
                // Before 02:00 or after 23:00 counts as late sleep. Between 12:00 and 23:00,
                // exclusive, counts as early sleep. Exactly 23:00, and 02:00 through 12:00, count
                // as neither.
                if ((medianEnd < 2 * 60 * 60) || (medianEnd > 23 * 60 * 60)) {
                    MsList.MsEntry.EarlySleep.setValue(context, MsList.DeepFalse);
                    MsList.MsEntry.LateSleep.setValue(context, MsList.DeepTrue);
                } else if ((medianEnd < 23 * 60 * 60) && (medianEnd > 12 * 60 * 60)) {
                    MsList.MsEntry.EarlySleep.setValue(context, MsList.DeepTrue);
                    MsList.MsEntry.LateSleep.setValue(context, MsList.DeepFalse);
                } else {
                    MsList.MsEntry.EarlySleep.setValue(context, MsList.DeepFalse);
                    MsList.MsEntry.LateSleep.setValue(context, MsList.DeepFalse);
                }
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            if (cursor!=null)
                cursor.close();
        }
        if ((medianEnd >=0) && (medianStart >=0))
        {
            // If sleep is after 12:00 and not later than wake, the night wraps past midnight. For
            // example, sleep 23:00 (82800) and wake 07:00 (25200) give 86400 - 82800 + 25200 =
            // 28800. Otherwise wake minus sleep is used: sleep 01:00 (3600) and wake 08:00 (28800)
            // give 25200.
            long durationSec = ((medianEnd / 60 / 60) > 12 && medianStart <= medianEnd) ? 24 * 60 * 60 - medianEnd + medianStart : medianStart - medianEnd;

            // Only durations strictly between 0 and 12 hours are stored. Any other result leaves
            // the previous value in place.
            if ((durationSec < 12 * 60 * 60) && (durationSec > 0))
            {
                MsList.MsEntry.NightDuration.setValue(context,durationSec);
            }
        }

        ReentrantLock lock = DeepMs.stateLock;

        SharedPreferences cache = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        // The int cast holds because both values are either -1 or within one day's seconds.
        cache.edit().putInt("NightEndTime", (int)medianStart).apply();
        cache.edit().putInt("NightStartTime", (int)medianEnd).apply();
    }



    public final void updateDrivingStats(Context context)
    {
        // Covers the 7 full UTC days before today. Samples count as face-up when the reading lies
        // within an L1 distance of 1 of (0, 0, 9.81), and as face-down when within 1 of (0, 0,
        // -9.81). Durations are summed in seconds.
        String sql =" WITH onTable AS (\n        SELECT *,\n            CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) day\n        FROM sensors_data\n        WHERE sensor_type='Accelerometer'\n            AND timestamp_start/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60\n            AND timestamp_start/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)\n            AND ABS(value_x-0)<1 AND ABS(value_y-0)<1 AND ABS(value_z-9.81)<1\n            AND ABS(value_x-0)+ABS(value_y-0)+ABS(value_z-9.81)<1\n        ORDER BY timestamp_start DESC        \n    ),\n    upsideDown AS (\n        SELECT *,\n            CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) day\n        FROM sensors_data\n        WHERE sensor_type='Accelerometer'\n            AND timestamp_start/1000>CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60\n            AND timestamp_start/1000<CAST(STRFTIME('%s','now','start of day') AS INTEGER)\n            AND ABS(value_x-0)<1 AND ABS(value_y-0)<1 AND ABS(value_z+9.81)<1\n            AND ABS(value_x-0)+ABS(value_y-0)+ABS(value_z+9.81)<1\n        ORDER BY timestamp_start DESC        \n    )\n    \n    SELECT\n    (SELECT SUM(timestamp_end-timestamp_start)/1000 FROM onTable) OnTableDuration,\n    (SELECT SUM(timestamp_end-timestamp_start)/1000 FROM upsideDown) UpsideDownDuration";

        Cursor cursor = null;
        try {
            cursor = rawQuerySync(sql, null);
            if ((cursor == null) || (cursor.getCount() <= 0)) {
            } else {
                // Only positive totals are stored, so a week with none leaves the previous value.
                long onTableDuration = -1;
                long upsideDownDuration = -1;
                while (cursor.moveToNext()) {
                    onTableDuration = cursor.getLong(0);
                    upsideDownDuration = cursor.getLong(1);

                    // Weekly totals reported as daily averages
                    if (onTableDuration > 0)
                        MsList.MsEntry.TimePhoneOnTable.setValue(context, onTableDuration/7);
                    if (upsideDownDuration > 0)
                        MsList.MsEntry.TimePhoneUpSideDown.setValue(context, upsideDownDuration/7);
                }
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            if (cursor!=null)
                cursor.close();
        }

    }

    public final void updateCarStats(Context context)
    {

        // The values 1032 and 1024 match the BluetoothClass constants AUDIO_VIDEO_HANDSFREE and
        // Major.AUDIO_VIDEO. Connection time over the last 30 days is summed per trimmed address.
        // Distinct names are joined by GROUP_CONCAT, and devices with the most time come first.
        String sql = "WITH Drives AS (\n                SELECT  mac_address, name,        \n                        SUM((timestamp_end - timestamp_start) / 1000) AS DrivingTime\n                FROM \n                    bt_data\n                WHERE \n                    device_class=1032 AND major_class=1024 \n"
                +"        AND timestamp_start>"+ String.format(Locale.US,"%d",System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L) +" \n"
                +"                GROUP BY trim(mac_address),trim(name)   \n          )\n     \n    SELECT  mac_address,\n            GROUP_CONCAT(DISTINCT name) names,\n            SUM(DrivingTime) DrivingTime\n    FROM Drives\n    WHERE name IS NOT NULL\n    GROUP BY trim(mac_address)\n    ORDER BY DrivingTime DESC";

        String primaryMacAddress = "";
        String secondaryMacAddress = "";
        String primaryCarCode = "";
        String secondaryCarCode = "";
        String carCode = "";
        Cursor cursor = null;

        ReentrantLock lock = DeepMs.stateLock;

        SharedPreferences cache = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);


        try {
            // Cleared first, so an empty result or a failed query leaves no car from an earlier
            // run.
            MsList.MsEntry.CarModelName.setValue(context, "");
            MsList.MsEntry.CarBrandName.setValue(context, "");
            MsList.MsEntry.CarBrandNameRaw.setValue(context, "");
            MsList.MsEntry.CarMacAddress.setValue(context, "");

            MsList.MsEntry.SecondaryCarModelName.setValue(context, "");
            MsList.MsEntry.SecondaryCarBrandName.setValue(context, "");
            MsList.MsEntry.SecondaryCarBrandNameRaw.setValue(context, "");
            MsList.MsEntry.SecondaryCarMacAddress.setValue(context, "");

            cursor = rawQuerySync(sql, null);
            if ((cursor == null) || (cursor.getCount() <= 0)) {
            } else {
                // Row 0 is the device with the most time. Later rows are only checked for a
                // secondary car.
                int row = 0;
                while (cursor.moveToNext()) {
                    if (row == 0) {
                        primaryMacAddress = cursor.getString(0).trim();
                        // Names and addresses in bt_data are stored encoded. They are decoded for
                        // the lookups and re-encoded before storing.
                        primaryCarCode = XorBase64Codec.decode(cursor.getString(1).trim());
                        carCode = primaryCarCode;
                        String brandName = CarModelLookup.matchPattern(context, carCode);
                        String modelName = CarModelLookup.getCarModelName(context, carCode);
                        MsList.MsEntry.CarModelName.setValue(context, modelName);
                        MsList.MsEntry.CarBrandName.setValue(context, brandName);

                        carCode = XorBase64Codec.encode(carCode);
                        MsList.MsEntry.CarBrandNameRaw.setValue(context, carCode);

                        if (!primaryMacAddress.isEmpty())
                        {
                            String macAddress = primaryMacAddress.trim();
                            macAddress = XorBase64Codec.decode(macAddress);
                            // Keeps only the first 8 characters of the decoded address, and
                            // shorter values are kept whole. For AA:BB:CC:DD:EE:FF this leaves
                            // AA:BB:CC.
                            if (macAddress.length() >= 8)
                            {
                                macAddress = macAddress.substring(0, 8);
                            }

                            macAddress = XorBase64Codec.encode(macAddress);

                            MsList.MsEntry.CarMacAddress.setValue(context, macAddress);
                        }
                        else
                        {
                            MsList.MsEntry.CarMacAddress.setValue(context, primaryMacAddress);
                        }
                        // The cache keeps the full stored address, not the shortened one.
                        cache.edit().putString("primary_car_mac", primaryMacAddress).apply();
                        cache.edit().putString("primary_car_name", carCode).apply();

                        // This is a copy because the set returned by getStringSet must not be
                        // modified in place.
                        Set<String> carSet = new HashSet<>(cache.getStringSet("cars_mac_address", new HashSet<>()));
                        if (!carSet.contains(primaryMacAddress))
                        {
                            // The first car ever seen is not counted as a change. Only a new
                            // address added to a non-empty set records the change time and resets
                            // TimeSinceCarChange.
                            if (carSet.size() != 0) {
                                cache.edit().putLong("primary_car_change_data", System.currentTimeMillis()).apply();
                                MsList.MsEntry.TimeSinceCarChange.setValue(context, 0);
                            }
                            carSet.add(primaryMacAddress);
                            cache.edit().putStringSet("cars_mac_address", carSet).commit();
                        }
                    }


                    if (row > 0)
                    {
                        secondaryMacAddress = cursor.getString(0).trim();
                        // A row with the same address as the primary is skipped. The break below
                        // keeps at most one secondary car.
                        if (!primaryMacAddress.equals(secondaryMacAddress))
                        {
                            secondaryCarCode = XorBase64Codec.decode(cursor.getString(1)).trim();
                            carCode = secondaryCarCode;
                            String brandName = CarModelLookup.matchPattern(context, carCode);
                            String modelName = CarModelLookup.getCarModelName(context, carCode);
                            carCode = XorBase64Codec.encode(carCode);
                            MsList.MsEntry.SecondaryCarModelName.setValue(context, modelName);
                            MsList.MsEntry.SecondaryCarBrandName.setValue(context, brandName);
                            MsList.MsEntry.SecondaryCarBrandNameRaw.setValue(context, carCode);


                            if (!secondaryMacAddress.isEmpty())
                            {
                                String macAddress = secondaryMacAddress.trim();
                                macAddress = XorBase64Codec.decode(macAddress);
                                if (macAddress.length() >= 8)
                                {
                                    macAddress = macAddress.substring(0, 8);
                                }
                                macAddress = XorBase64Codec.encode(macAddress);
                                MsList.MsEntry.SecondaryCarMacAddress.setValue(context, macAddress);
                            }else
                            {
                                MsList.MsEntry.SecondaryCarMacAddress.setValue(context, secondaryMacAddress);
                            }
                            cache.edit().putString("secondary_car_mac", secondaryMacAddress).apply();
                            cache.edit().putString("secondary_car_name", carCode).apply();

                            break;
                        }
                    }


                    row++;
                }
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        finally
        {
            if (cursor!=null)
                cursor.close();
        }

    }

    

    /**
     * In estimateWorkWifiUsage, enterTime carries the weekly figure built from all days and
     * exitTime the one built from weekend days only.
     */

    /**
     * Sets IsMobileProviderChanged by comparing the most frequent SIM operator of the 30 days
     * ending a week ago with that of the last 7 days.
     */
    public final void checkMobileProviderChanged(Context context) {
        Cursor cursor = null;
        try {
            // Both windows end at the start of today in UTC, so today's rows are excluded.
            // LastMonth spans days 37 to 7 back and LastWeek days 7 to 0 back, so they never
            // overlap. Subtracting 12 hours before %J moves the Julian day rollover from noon to
            // midnight UTC: 1970-01-01 00:00 gives 2440587.5 - 0.5, which casts to 2440587.
            String request = " WITH Operators AS ( \n        SELECT *, \n            CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) jday \n        FROM cell_data\n        ORDER BY timestamp DESC \n    ),   \n    LastMonth AS ( \n    SELECT *, COUNT (*) count\n    FROM Operators\n    WHERE  timestamp/1000 > (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-37*24*60*60)\n          AND timestamp/1000 < (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60)\n    GROUP BY sim_operator\n    ), \n    LastWeek AS ( \n    SELECT *,  COUNT (*) count\n    FROM Operators\n    WHERE  timestamp/1000 > (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60)\n          AND timestamp/1000 < (CAST(STRFTIME('%s','now','start of day') AS INTEGER))\n    GROUP BY sim_operator      \n    )\n    SELECT   \n    (SELECT count FROM LastMonth ORDER BY count DESC LIMIT 1) monthCount,\n    (SELECT count FROM LastWeek ORDER BY count DESC LIMIT 1) weekCount,\n    (SELECT sim_operator FROM LastMonth ORDER BY count DESC LIMIT 1) lastMonth,\n    (SELECT sim_operator FROM LastWeek ORDER BY count DESC LIMIT 1) lastWeek";

            cursor = rawQuerySync(request, (String[]) null);
            // The outer SELECT has only scalar subqueries, so it always yields exactly one row and
            // the loop body runs once.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // sim_operator is declared STRING, which gets NUMERIC affinity in SQLite, so
                    // numeric operator codes are stored as integers and can be read with getLong.
                    long monthCount = cursor.getLong(0), weekCount = cursor.getLong(1), monthOp = cursor.getLong(2), weekOp = cursor.getLong(3);
                    // A change needs more than 5 month samples for the top operator, at least 2
                    // week samples, and differing operators. For example, month top 40 and week
                    // top 3 with different operators sets true; a month top of 5 always sets
                    // false.
                    boolean hasChanged = monthCount > 5 && weekCount >= 2 && monthOp != weekOp;
                    if (hasChanged) {
                        MsList.MsEntry.IsMobileProviderChanged.setValue(context, MsList.DeepTrue);
                    } else {
                        MsList.MsEntry.IsMobileProviderChanged.setValue(context, MsList.DeepFalse);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure leaves the stored flag at its previous value.
            e.toString();
        } finally {
            if (cursor != null)
                cursor.close();
        }

    }

    // Wake-up changed
    public final void checkWakeupChanged(Context context) {
        // Weekend days are compared against strftime('%w'), which runs 0 to 6 with 0 for Sunday.
        int weekendBegin = JedAIWeekData.getInstance().getSQLiteWeekendBegin();
        int weekendEnd = JedAIWeekData.getInstance().getSQLiteWeekendEnd();
        // Only working-day alarms at or after 04:00 UTC count. PerDay keeps the earliest alarm per
        // day. With MIN() as the only aggregate, SQLite takes the bare columns, including
        // timestamp, from that earliest row. OFFSET count/2 picks the median: with 6 days it skips
        // 3 and returns the 4th smallest, so an even count gives the upper middle.
        String request = " WITH alarms AS (\n"
                + "            SELECT *,\n"
                + "            CAST(STRFTIME('%J', timestamp/1000-12*60*60, 'unixepoch') AS INTEGER) jday,\n"
                + "    CAST(STRFTIME('%H', timestamp/1000, 'unixepoch') AS INTEGER) HOUR,\n"
                + "    CAST(STRFTIME('%M', timestamp/1000, 'unixepoch') AS INTEGER) MIN,\n"
                + "    CAST(STRFTIME('%m', timestamp/1000, 'unixepoch') AS INTEGER) month,\n"
                + "    CAST(STRFTIME('%d', timestamp/1000, 'unixepoch') AS INTEGER) day,\n"
                + "    CAST(STRFTIME('%w', timestamp/1000, 'unixepoch') AS INTEGER) weekDay\n"
                + "    FROM alarm_data\n"
                + String.format(Locale.US, "    WHERE weekDay!=%d AND weekDay!=%d AND HOUR>=4\n", weekendBegin, weekendEnd) + "    ORDER BY timestamp DESC        \n"
                + "    ),\n"
                + "    PerDay AS (\n"
                + "            SELECT * ,MIN(HOUR*60*60+MIN*60) seconds\n"
                + "    FROM  alarms\n"
                + "    GROUP BY jday\n"
                + "    ),\n"
                + "    LastMonth AS (\n"
                + "            SELECT *\n"
                + "            FROM PerDay\n"
                + "            WHERE  timestamp/1000 > (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-37*24*60*60)\n"
                + "    AND timestamp/1000 < (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60)\n"
                + "            ),\n"
                + "    LastWeek AS (\n"
                + "            SELECT *\n"
                + "            FROM PerDay\n"
                + "            WHERE  timestamp/1000 > (CAST(STRFTIME('%s','now','start of day') AS INTEGER)-7*24*60*60)\n"
                + "    AND timestamp/1000 < (CAST(STRFTIME('%s','now','start of day') AS INTEGER))\n"
                + "            )\n" + "\n" + "    SELECT\n"
                + "            (SELECT COUNT(*) FROM LastMonth) MonthCount,\n"
                + "            (SELECT COUNT(*) FROM LastWeek) WeekCount,\n"
                + "            (SELECT seconds FROM LastMonth ORDER BY seconds LIMIT 1 OFFSET (SELECT COUNT(*) FROM LastMonth) / 2) MonthSeconds,\n"
                + "            (SELECT seconds FROM LastWeek ORDER BY seconds LIMIT 1 OFFSET (SELECT COUNT(*) FROM LastWeek) / 2) WeekSeconds";
        Cursor cursor = null;
        try {
            cursor = rawQuerySync(request, (String[]) null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    long monthCount = cursor.getLong(0), weekCount = cursor.getLong(1), monthTime = cursor.getLong(2), weekTime = cursor.getLong(3);
                    // A change needs more than 5 month days, at least 1 week day, and medians more
                    // than 1800 s apart. For example, 07:00 (25200) against 07:45 (27900) differs
                    // by 2700 and sets true.
                    boolean hasChanged = monthCount > 5 && weekCount >= 1 && Math.abs(monthTime - weekTime) > 30 * 60;
                    if (hasChanged) {
                        MsList.MsEntry.IsWakeupChanged.setValue(context, MsList.DeepTrue);
                    } else {
                        MsList.MsEntry.IsWakeupChanged.setValue(context, MsList.DeepFalse);
                    }
                }
            }

        } catch (Exception e) {
            // Any failure leaves the stored flag at its previous value.
            e.toString();
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    // Average weekly time spent on the known work Wi-Fi addresses, split into working days and weekend
    public final SpanTotals estimateWorkWifiUsage(Context context) {
        ReentrantLock lock = DeepMs.stateLock;

        String prefs_name = "JemaDeepMs";
        ArrayList<String> wifiAddressList = null;
        // With no stored set, or an empty one, the method returns null without querying.
        Set<String> wifiAddress = context.getSharedPreferences(prefs_name, Context.MODE_PRIVATE).getStringSet("work_wifi_address", null);
        if (wifiAddress != null)
            wifiAddressList = new ArrayList<>(wifiAddress);
        String address = "";
        if (wifiAddressList != null && wifiAddressList.size() > 0) {
            // Each address is wrapped in single quotes and followed by a comma before the call
            // below, to fit the IN list.
            for (String s : wifiAddressList)
                address += "'" + s + "',";
            address = MiscUtils.trimEnd(1, 0, address);
            // Only visits ending within the last 30 days are read. startDate is the oldest
            // timestamp_start in all of wifi_data, not only work visits. It is cross-joined onto
            // every row, so it appears at index 7 after the seven workVisits columns.
            String request = "WITH workVisits AS (\n"
                    + "    SELECT \n"
                    + "           CAST(STRFTIME('%H',timestamp_start/1000,'unixepoch') AS INTEGER) AS inWorkH,\n"
                    + "           CAST(STRFTIME('%M',timestamp_start/1000,'unixepoch') AS INTEGER) AS inWorkM,\n"
                    + "           CAST(STRFTIME('%H',timestamp_end/1000,'unixepoch') AS INTEGER) AS outWorkH,\n"
                    + "           CAST(STRFTIME('%M',timestamp_end/1000,'unixepoch') AS INTEGER) AS outWorkM,\n"
                    + "           CAST(STRFTIME('%J', timestamp_start/1000-12*60*60, 'unixepoch') AS INTEGER) dayStart,\n"
                    + "           CAST(STRFTIME('%J', timestamp_end/1000-12*60*60, 'unixepoch') AS INTEGER) dayEnd,\n"
                    + "           CAST(STRFTIME('%w', timestamp_start/1000, 'unixepoch') AS INTEGER) weekDayStart           \n"
                    + "    FROM wifi_data\n"
                    + "    WHERE \n"
                    + String.format(Locale.US, "        ip_address IN (%s)\n", address)
                    + "        AND timestamp_end>" + (System.currentTimeMillis() - 30L * 24 * 3600 * 1000) + "\n" + "), \n"
                    + " Stats AS ( \n" + "SELECT \n" + "   (SELECT MIN(timestamp_start) FROM wifi_data) startDate) \n"
                    + "SELECT *,startDate FROM workVisits,Stats\n";

            ArrayList<Integer> weekendDays = new ArrayList<>();
            ArrayList<Integer> workDays = new ArrayList<>();
            ArrayList<Integer> allDays = new ArrayList<>();
            int weekendBegin = JedAIWeekData.getInstance().getSQLiteWeekendBegin(), weekendEnd = JedAIWeekData.getInstance().getSQLiteWeekendEnd();
            // Day numbers follow strftime('%w') so they match weekDayStart from the query.
            for (int i = 0; i < 7; i++) {
                if (i == weekendBegin || i == weekendEnd)
                    weekendDays.add(i);
                else
                    workDays.add(i);
                allDays.add(i);
            }

            Cursor cursor = null;
            long startDate = 0;
            long totalTime = 0, totalTimeWknd = 0;

            try {
                cursor = rawQuerySync(request, (String[]) null);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        long inH = cursor.getLong(0), inM = cursor.getLong(1), outH = cursor.getLong(2), outM = cursor.getLong(3);
                        long day0 = cursor.getLong(4), dayOut = cursor.getLong(5), weekDay = cursor.getLong(6);
                        long inTime = inH * 60 * 60 + inM * 60, outTime = outH * 60 * 60 + outM * 60;
                        // Every row carries the same startDate, so keeping the last one read is
                        // enough.
                        startDate = cursor.getLong(7);

                        long deltaDay = dayOut - day0;

                        // Both sums use the whole-day window 0 to 86400 s (1440 * 60). The first
                        // accepts every weekday and the second only the weekend days.
                        totalTime += overlapSeconds(inTime, outTime, deltaDay, (int) weekDay, 0L, 1440 * 60L, allDays);
                        totalTimeWknd += overlapSeconds(inTime, outTime, deltaDay, (int) weekDay, 0L, 1440 * 60L, weekendDays);
                    }
                }

            } catch (Exception e) {
                e.toString();
            } finally {
                if (cursor != null)
                    cursor.close();
            }

            // The history span in whole days is capped at 30 to match the query window. With no
            // rows, or a failed query, startDate stays 0, the span caps at 30, and zero totals are
            // returned rather than null.
            long numDays = (System.currentTimeMillis() - startDate) / 24L / 3600L / 1000L;
            numDays = Math.min(numDays, 30);
            // Less than 7 days of history yields null.
            if (numDays >= 7) {

                SpanTotals spans = new SpanTotals();

                // Per-day averages scaled to a week: 5 working days and 2 weekend days
                spans.enterTime = totalTime / numDays * 7 / 5;
                // Dividing by numDays first truncates before scaling. For example, 1,260,000 s
                // over 14 days gives 90,000 per day, then 630,000 per week, then 126,000 after
                // dividing by 5.
                spans.exitTime = totalTimeWknd / numDays * 7 / 2;
                return spans;
            }
        }
        return null;
    }

    /**
     * Any throw skips every later statement, including createViews. It is swallowed here, so the
     * helper still finishes onCreate with only the tables made before it.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE " + "weather_data" + "(" + "timestamp" + " INTEGER,"
                    + "min_temp" + " REAL," + "max_temp" + " REAL," + "uvi" + " REAL," + "feel_temp" + " REAL," + "pressure"
                    + " INTEGER," + "humidity" + " INTEGER,"
                    + "weather" + " STRING," + "description" + " STRING," + "wind_speed" + " REAL," + "wind_gust" + " REAL," + "visibility"
                    + " INTEGER," + "clouds" + " INTEGER,"
                    + "latitude" + " REAL," + "longitude" + " REAL" + ")");

            db.execSQL("CREATE TABLE " + "battery_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER,"
                    + "level_start" + " INTEGER,"
                    + "level_end" + " INTEGER" + ")");

            db.execSQL("CREATE TABLE " + "screen_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER"
                    + ")");

            db.execSQL("CREATE TABLE " + "install_data" + "(" + "timestamp" + " INTEGER," + "package_name" + " STRING," + "installed" + " INTEGER"
                    + ")");

            // STRING columns get NUMERIC affinity. Dotted addresses stay text, but purely numeric
            // strings would be stored as numbers.
            db.execSQL("CREATE TABLE " + "wifi_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER,"
                    + "ip_address" + " STRING,"
                    + "ssid" + " STRING" + ")");

            db.execSQL("CREATE TABLE " + "cell_data" + "(" + "timestamp" + " INTEGER," + "sim_country" + " STRING," + "net_country" + " STRING,"
                    + "sim_operator" + " STRING, " + "net_operator" + " STRING,"
                    + "technology" + " STRING," + "dbm" + " INTEGER," + "level" + " INTEGER," + "hotspot_enabled" + " INTEGER"
                    + ")");

            db.execSQL("CREATE TABLE " + "audio_data" + "(" + "timestamp_start" + " INTEGER," + "on_start" + " INTEGER," + "session" + " INTEGER,"
                    + "content_type" + " INTEGER," + "stream_type" + " INTEGER,"
                    + "audio_usage" + " INTEGER," + "audio_devices" + " STRING," + "screen_state" + " STRING," + "music_level" + " INTEGER,"
                    + "num_streams" + " INTEGER"
                    + ")");

            // The declared types "INTRGER" contain "INT", so these columns get INTEGER affinity.
            db.execSQL("CREATE TABLE " + "bt_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER,"
                    + "mac_address" + " STRING," + "name" + " STRING,"
                    + "device_class" + " INTRGER," + "major_class" + " INTRGER"
                    + ")");

            db.execSQL("CREATE TABLE " + "sensors_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER,"
                    + "sensor_type" + " STRING," + "value_x" + " REAL," + "value_y" + " REAL," + "value_z" + " REAL"
                    + ")");

            db.execSQL("CREATE TABLE " + "alarm_data" + "(" + "timestamp" + " INTEGER" + ")");

            db.execSQL("CREATE TABLE " + "network_data" + "(" + "timestamp" + " INTEGER," + "name" + " STRING," + "type" + " INTEGER,"
                    + "address" + " STRING," + "place" + " STRING"
                    + ")");

            db.execSQL("CREATE TABLE " + "mediastore_data" + "(" + "timestamp" + " INTEGER," + "self" + " INTEGER," + "file_id" + " INTEGER,"
                    + "uri" + " STRING," + "download" + " INTEGER,"
                    + "count" + " INTEGER," + "deleted" + " INTEGER,"
                    + "type" + " STRING" + ")");

            db.execSQL("CREATE TABLE " + "cp_geofence_data" + "(" + "timestamp_start" + " INTEGER," + "timestamp_end" + " INTEGER,"
                    + "latitude" + " REAL," + "longitude" + " REAL," + "place_id" + " STRING"
                    + ")");

            db.execSQL("CREATE TABLE " + "nearby_data" + "(" + "timestamp" + " INTEGER," + "timestamp_start" + " INTEGER,"
                    + "timestamp_end" + " INTEGER," + "name" + " STRING," + "alias" + " STRING,"
                    + "WiFi" + " INTEGER" + ")");

            // One row per (Name, Index1, Index2, TimeRange). A second plain insert of the same key
            // fails.
            db.execSQL("CREATE TABLE " + "stats_data" + "(" + "TimeStamp" + " INTEGER,"
                    + "TimeStampLocal" + " INTEGER,"
                    + "Name" + " STRING," + "Index1" + " STRING," + "Index2" + " STRING," + "TimeRange" + " STRING,"
                    + "StringValue" + " STRING," + "DecimalValue" + " REAL," + "IntegerValue" + " INTEGER,"
                    + "PRIMARY KEY (Name,Index1,Index2,TimeRange)" + ")");

            db.execSQL("CREATE TABLE " + "appsession_data" + "(" + "TimeStamp" + " INTEGER,"
                    + "TimeStampLocal" + " INTEGER,"
                    + "Duration" + " INTEGER" + ")");

            // time_displayed is the key, so two notifications shown at the same timestamp cannot
            // both be stored.
            db
                    .execSQL("CREATE TABLE " + "best_moment" + "(" + "time_displayed" + " INTEGER,"
                            + "clicked" + " INTEGER," // Clicked by user or not
                            + "notification_id" + " STRING,"
                            + "hour" + " INTEGER," // Hour of a day
                            + "screen_on" + " INTEGER," // Screen on
                            + "wifi_ip" + " STRING," // WiFi network (ip) connected
                            + "context" + " STRING" + ",PRIMARY KEY (time_displayed)" // primary key
                            + ")");

            db.execSQL("CREATE TABLE " + "notifications_data" + "(" + "timestamp_start" + " INTEGER,"
                    + "timestamp_end" + " INTEGER" + ")");

            db.execSQL("CREATE TABLE " + "debug_data" + "(" + "timestamp_start" + " INTEGER,"
                    + "event_type" + " STRING" + ")");

            // ASN and ISP
            db.execSQL("\n" + "            CREATE TABLE IF NOT EXISTS isp_data (\n"
                    + "                         timestamp INTEGER,\n"
                    + "                         isp STRING,\n"
                    + "                         asn_number INTEGER,\n"
                    + "                         asn_name STRING,\n"
                    + "                         organization STRING,\n"
                    + "                         connection_name STRING,\n"
                    + "                         connection_type STRING,\n"
                    + "                         city STRING,\n"
                    + "                         country STRING,\n"
                    + "                         country_iso STRING,\n"
                    + "                         continent STRING,\n"
                    + "                         continent_code STRING,\n"
                    + "                         user_type STRING,\n"
                    + "                         subdivision STRING,\n"
                    + "                         subdivision_iso STRING,\n"
                    + "                         is_in_eu STRING,\n"
                    + "                         time_zone STRING )\n"
                    + "         ");


            // Wifi status
            db.execSQL("CREATE TABLE IF NOT EXISTS " + "wifi_quality_data" + "(" + "timestamp"
                    + " INTEGER,"
                    + "ip_address" + " STRING,"
                    + "link_speed" + " INTEGER,"
                    + "frequency" + " INTEGER,"
                    + "rssi" + " INTEGER,"
                    + "screen_on" + " INTEGER"
                    + ")");


            //network usage
            db.execSQL("\n"
                    + "        CREATE TABLE IF NOT EXISTS network_usage (\n"
                    + "                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "                     rx_bytes_total INTEGER,\n"
                    + "                     rx_packets_total INTEGER,\n"
                    + "                     tx_bytes_total INTEGER,\n"
                    + "                     tx_packets_total INTEGER,\n"
                    + "                     rx_bytes_mobile INTEGER,\n"
                    + "                     rx_packets_mobile INTEGER,\n"
                    + "                     tx_bytes_mobile INTEGER,\n"
                    + "                     tx_packets_mobile INTEGER,\n"
                    + "                     timestamp INTEGER,\n"
                    + "                     timezone TEXT DEFAULT 'UTC')\n"
                    + "     ");

            db.execSQL("\n"
                    + "        CREATE TABLE network_interfaces_traffic (\n"
                    + "                     id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "                     interface_name STRING,\n"
                    + "                     rx_bytes INTEGER,\n"
                    + "                     rx_packets INTEGER,\n"
                    + "                     tx_bytes INTEGER,\n"
                    + "                     tx_packets INTEGER,\n"
                    + "                     timestamp INTEGER,\n"
                    + "                     timezone TEXT DEFAULT 'UTC'\n"
                    + "                      )\n"
                    + "     ");


            // Precomputed daily traffic cache
            db.execSQL("\n"
                    + "        CREATE TABLE IF NOT EXISTS daily_traffic_cache (\n"
                    + "            id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "            calendar_date TEXT NOT NULL,\n"
                    + "            day_of_week INTEGER NOT NULL,\n"
                    + "            received_wifi_bytes INTEGER NOT NULL,\n"
                    + "            sent_wifi_bytes INTEGER NOT NULL,\n"
                    + "            received_mobile_bytes INTEGER NOT NULL,\n"
                    + "            sent_mobile_bytes INTEGER NOT NULL,\n"
                    + "            six_hour_blocks_json BLOB NOT NULL,\n"
                    + "            timezone TEXT NOT NULL,\n"
                    + "            UNIQUE(calendar_date, timezone)\n"
                    + "        )\n"
                    + "    ");


            // SIM metrics aggregated daily
            db.execSQL("\n"
                    + "        CREATE TABLE sim_metrics_daily (\n"
                    + "            date TEXT PRIMARY KEY,\n"
                    + "            active_sim_count INTEGER,\n"
                    + "            sim_swap_count INTEGER,\n"
                    + "            operator_names TEXT,\n"
                    + "            data_usage_json TEXT\n"
                    + "        )\n"
                    + "    ");

            // SIM state history
            db.execSQL("\n"
                    + "        CREATE TABLE sim_state_history (\n"
                    + "            id INTEGER PRIMARY KEY AUTOINCREMENT,\n"
                    + "            slot_index INTEGER NOT NULL,\n"
                    + "            sub_id INTEGER,\n"
                    + "            icc_id TEXT,\n"
                    + "            state TEXT NOT NULL,\n"
                    + "            timestamp INTEGER NOT NULL,\n"
                    + "            is_euicc INTEGER\n"
                    + "        )\n"
                    + "    ");

            // Subscription info cache
            db.execSQL("\n" +
                    "        CREATE TABLE subscription_info (\n" +
                    "            sub_id INTEGER PRIMARY KEY,\n" +
                    "            operator_name TEXT,\n" +
                    "            is_active INTEGER NOT NULL DEFAULT 0,\n" +
                    "            last_update_ts INTEGER NOT NULL,\n" +
                    "            raw_json TEXT\n" +
                    "        );\n" +
                    "        ");


            // Create all views
            createViews(db);

        } catch (Throwable ex) {
            // Swallowed so that database opening does not fail.
            ex.toString();
        }
    }


    /**
     * Left empty so that opening with a lower version keeps the existing schema instead of the
     * base class throwing.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


}
