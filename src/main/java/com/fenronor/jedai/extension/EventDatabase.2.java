package com.fenronor.jedai.extension;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.fenronor.jedai.core.common.JedAIWeekData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.MiscUtils;

/**
 * SQLiteOpenHelper over the collected event tables. Times in every query use 'unixepoch' without
 * 'localtime', so hours, minutes and weekdays are UTC.
 */
public final class EventDatabase extends SQLiteOpenHelper {
    
    public static EventDatabase instance;
    public static int stateFlagM = 1;
    public static int minorVersion = 1;
    public static int DATABASE_VERSION = 1;

    /**
     * In estimateWorkWifiUsage, enterTime carries the weekly figure built from all days and
     * exitTime the one built from weekend days only.
     */
    public static final class SpanTotals {
        public long enterTime = 0L;
        public long exitTime = 0L;
    }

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
                        totalTime += overlap(inTime, outTime, deltaDay, (int) weekDay, 0L, 1440 * 60L, allDays);
                        totalTimeWknd += overlap(inTime, outTime, deltaDay, (int) weekDay, 0L, 1440 * 60L, weekendDays);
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
