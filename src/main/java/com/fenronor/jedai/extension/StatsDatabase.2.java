package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.SystemClock;
import com.fenronor.jedai.core.crashreporting.CrashManager;
import com.fenronor.jedai.extension.traffic.models.NetworkUsage;
import java.util.HashSet;
import java.util.TimeZone;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.ContentValuesRunnable;
import unnamed.DispatchRunnable4;
import unnamed.SdkTaskRunnable;
import unnamed.StatsTaskRunnable;

/**
 * Shares one SQLiteOpenHelper through the static instance. The async methods post their work to
 * dbHandler, so writes queued that way run one at a time on that thread.
 */
public final class StatsDatabase extends SQLiteOpenHelper {

    public static StatsDatabase instance;
    /**
     * Each flag below is read from an "enable_write_*" preference in loadSettings and defaults to
     * 1 when the key is absent. A value of 0 makes loadSettings empty the matching table.
     */
    public static int dbVersion = 1;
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
    public static int minorVersion = 1;
    public static int stateFlagP = 1;
    public static int stateFlagQ = 1;
    public static int stateFlagR = 1;
    public static int DATABASE_VERSION = 1;
    public static Handler dbHandler;
    public static Context appContext;

    public static final String[] tableNames = {"stats_data", "cell_data", "best_moment", "network_usage", "network_interfaces_traffic", "daily_traffic_cache", "sim_metrics_daily", "subscription_info", "sim_state_history", "wifi_quality_data", "isp_data","debug_data"};
    public static final String[] viewNames = {"v_stats_data", "v_cell_data", "v_best_moment", "v_network_usage", "v_network_interfaces_traffic", "v_daily_traffic_cache","v_subscription_info", "v_sim_state_history", "v_wifi_quality_data", "v_isp_data","v_debug_data"};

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

        dbVersion = prefs.getInt("enable_write_Alarm", 1);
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
        prefs.getInt("enable_write_Stats", 1);
        minorVersion = 0;
        stateFlagP = prefs.getInt("enable_write_Weather", 1);
        stateFlagQ = prefs.getInt("enable_write_Wifi", 1);
        stateFlagR = prefs.getInt("enable_write_moment", 1);
        DATABASE_VERSION = prefs.getInt("enable_write_notifications", 1);

        // Runs after all flags are read, so a denied signal also empties its table on this call.
        if (dbVersion == 0) clearTable("alarm_data");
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
        if (minorVersion == 0) clearTable("stats_data");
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
        dbHandler.post(new DispatchRunnable4(this, context, 21));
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

    public final NetworkUsage getLastNetworkUsage() {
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
                return new NetworkUsage(rxBytesTotal, rxPacketsTotal, txBytesTotal, txPacketsTotal,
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
        dbHandler.post(new ContentValuesRunnable(this, table, contentValues, 0));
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
        dbHandler.post(new ContentValuesRunnable(this, table, values, 1));
    }

    /**
     * Argument order differs from updateRows: values come first and there is no whereClause
     * parameter.
     */
    public final void updateAsync(ContentValues contentValues, String table, String[] whereArgs) {
        dbHandler.post(new SdkTaskRunnable(5, this, contentValues, table, whereArgs));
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
        dbHandler.post(new DispatchRunnable4(this, event, 22));
    }

    public final void insertOrReplaceRow(String tableName, String str, ContentValues values) {
        long startTime = SystemClock.currentThreadTimeMillis();
        try {
            // The 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row with a conflicting key is
            // replaced rather than rejected.
            getWritableDatabase().insertWithOnConflict(tableName, str, values, 5);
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
        dbHandler.post(new StatsTaskRunnable(this, cursorRef, query, selectionArgs, semaphore, 11));
        try {
            // If interrupted, this returns before the query finishes, usually with null, and the
            // interrupt flag is not restored.
            semaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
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
        dbHandler.post(new DispatchRunnable4(this, tableNames, 20));
    }
}
