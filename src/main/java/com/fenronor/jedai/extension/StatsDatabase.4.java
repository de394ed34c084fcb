package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import com.fenronor.jedai.core.common.JedAIWeekData;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class StatsDatabase extends SQLiteOpenHelper {
    public static StatsDatabase instance;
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

}
