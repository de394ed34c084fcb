package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import com.fenronor.jedai.core.crashreporting.CrashManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MiscUtils;
import unnamed.SpacerHelper;

public final class StatsDatabase extends SQLiteOpenHelper {

    // region statics

    public static StatsDatabase instance = null;
    public static int dbVersion = 1;
    public static int sharedFlagD = 1;
    public static int stateFlagP = 1;
    public static int DATABASE_VERSION = 1;
    public static Context appContext = null;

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
                    VariantValue value = new VariantValue(StringValue,DecimalValue);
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
                            LocationLoader.loadLocations(begin,end,latitudes,longitudes);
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

}
