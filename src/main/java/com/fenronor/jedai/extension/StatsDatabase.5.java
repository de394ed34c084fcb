package com.fenronor.jedai.extension;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.fenronor.jedai.core.crashreporting.CrashManager;
import java.util.concurrent.locks.ReentrantLock;

// SQLite helper; the upgrade path rebuilds tables and views step by step for each older schema version.
public final class StatsDatabase extends SQLiteOpenHelper {

	public static StatsDatabase instance;

	public static int DATABASE_VERSION = 1;

	public static int dbVersion = 1;
	/**
	 * appContext is used both for the preference cleanup under 62 and for the crash report. When
	 * it is null, onUpgrade skips the cleanup without any error.
	 */
	public static Context appContext;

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
					SharedPreferences preferences = context.getSharedPreferences("JemaDeepMs", 0);
					preferences.edit().remove(BtObservable.pairedDevicesKey).apply();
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
				createSchema(database);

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

}
