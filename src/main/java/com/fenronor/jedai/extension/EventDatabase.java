package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class EventDatabase extends SQLiteOpenHelper {

    public static EventDatabase instance;

    public static int stateFlagA = 1;
    public static int stateFlagB = 1;
    public static int stateFlagC = 1;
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
                    String tmp = cursor.getString(0);
                    wifiAddrIps.add(tmp);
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
        if(Build.VERSION.SDK_INT <= 29) {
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
                        if(Build.VERSION.SDK_INT > 29){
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
}
