package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;

import com.fenronor.jedai.common.stats.Stats;
import com.fenronor.jedai.common.stats.TimeRange;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;


public final class DbQueries
{
    /**
     * Blocks until the task posted to the JedAI handler releases the semaphore, then returns
     * whatever is in cursor[0]. Returns null when there is no handler. Called on the handler's own
     * thread this never returns, since the posted task is queued behind the current one. The
     * caller must close the returned cursor.
     */
    public static Cursor runQuery(SQLiteDatabase db, String query)
    {
        Cursor[] cursor = {null};
        Handler jedAIHandler = JedAIApiWrapperThreadSafe.getInstance().getJedAIHandler();
        if (jedAIHandler != null)
        {
            Semaphore semaphore = new Semaphore(0);
            jedAIHandler.post(() -> runQueryInto(cursor, db, query, null, semaphore));
            try
            {
                semaphore.acquire();
            }
            catch (InterruptedException e)
            {
                // After an interrupt the task may not have run yet, so a close is queued behind it
                // and no cursor is handed out.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                jedAIHandler.post(() -> {
                    if (cursor[0] != null)
                    {
                        cursor[0].close();
                    }
                });
                return null;
            }
        }

        return cursor[0];
    }

    /**
     * The semaphore is released through finally in every case, so a waiting thread wakes even when
     * rawQuery throws. On failure target[0] is left as it was.
     */
    public static void runQueryInto(Cursor[] target, SQLiteDatabase db, String query, String[] params, Semaphore releaseOnError)
    {
        try
        {
            Cursor cursor = db.rawQuery(query, params);
            target[0] = cursor;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        finally
        {
            releaseOnError.release();
        }
    }

    /**
     * Appends one latitude and one longitude per row, so equal indices in the two lists form a
     * pair. The lists are not cleared first. BETWEEN includes both ends.
     */
    public static void loadLocations(final long timeStart, final long timeEnd, final ArrayList<Double> latitudes, final ArrayList<Double> longitudes)
    {
        SQLiteDatabase db = JedAIApiWrapperThreadSafe.getInstance().getJedAIDatabaseHelper().getReadableDatabaseSafe();
        if (db != null) {
            String query = "WITH Locations AS (\n"
                    + "    SELECT Latitude,Longitude \n"
                    + "    FROM Location \n"
                    + "    WHERE \n" + "LocationTimeLocal BETWEEN " + timeStart + " AND " + timeEnd + "\n"
                    + ")\n" +
                    "SELECT * FROM Locations ";

            Cursor cursor = null;
            try {
                cursor = runQuery(db, query);
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        double latitude = cursor.getDouble(0);
                        double longitude = cursor.getDouble(1);
                        latitudes.add(latitude);
                        longitudes.add(longitude);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public static void updateRecentStats(Context appContext)
    {
        SQLiteDatabase db = JedAIApiWrapperThreadSafe.getInstance().getJedAIDatabaseHelper().getReadableDatabaseSafe();
        if (db != null)
        {
            String query = DbQueries.buildTriggerSummaryQuery(1L);

            Cursor cursor = null;
            try {
                cursor = DbQueries.runQuery(db, query);

                // GroupedEvents ends with FROM Events LIMIT 1, so when no JemaActivity row falls
                // in the window there is no result row at all. This branch then stores the
                // external counts without subtracting anything.
                if (cursor != null && cursor.getCount() > 0)
                {
                    while (cursor.moveToNext())
                    {
                        final int totalTriggered = cursor.getInt(0);
                        final int totalClicked = cursor.getInt(1);
                        // SQLite yields NULL for Ratio when TotalTriggered is 0; otherwise 3
                        // clicks of 12 triggers gives 0.25.
                        final double clickRatio = cursor.getDouble(2);
                        // Columns 3 and 4 are TotalExceptInApp and ClickedExceptInApp: the events
                        // whose ExtraState lacks the "i":"true" marker.
                        final int totalInApp = cursor.getInt(3);
                        final int clickedInApp = cursor.getInt(4);

                        MsList.MsEntry.Last24HoursTriggers.setValue(appContext, totalTriggered);
                        MsList.MsEntry.Last24HoursClicks.setValue(appContext, totalClicked);
                        MsList.MsEntry.Last24HoursClickRatio.setValue(appContext, clickRatio);

                        // Below SDK 29 the external entries are not written here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        {
                            int notifications = UsageEventsAnalyzer.countEventsLastDay(appContext);
                            int clicks = UsageEventsAnalyzer.countUnlockSequencesLastDay(appContext);

                            // The external figures have the except-in-app counts taken off, e.g.
                            // 40 events minus 5 gives 35. The result is stored as is, even below
                            // zero.
                            clicks -= clickedInApp;
                            notifications -= totalInApp;

                            MsList.MsEntry.Last24HoursClicksExternal.setValue(appContext, clicks);
                            MsList.MsEntry.Last24HoursNotificationsExternal.setValue(appContext, notifications);
                        }
                    }
                }
                else
                {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    {
                        int notifications = UsageEventsAnalyzer.countEventsLastDay(appContext);
                        int clicks = UsageEventsAnalyzer.countUnlockSequencesLastDay(appContext);

                        MsList.MsEntry.Last24HoursClicksExternal.setValue(appContext, clicks);
                        MsList.MsEntry.Last24HoursNotificationsExternal.setValue(appContext, notifications);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * dayOfWeek takes Calendar.SUNDAY to Calendar.SATURDAY (1 to 7). Any other value leaves
     * weekDayName unset, and the lookups still run with it.
     */
    public static void updateUsualTimes(Context appContext, int dayOfWeek)
    {
        String weekDayName = "";
        switch (dayOfWeek)
        {
            case Calendar.SUNDAY:
                weekDayName = "sunday";
                break;
            case Calendar.MONDAY:
                weekDayName = "monday";
                break;
            case Calendar.TUESDAY:
                weekDayName = "tuesday";
                break;
            case Calendar.WEDNESDAY:
                weekDayName = "wednesday";
                break;
            case Calendar.THURSDAY:
                weekDayName = "thursday";
                break;
            case Calendar.FRIDAY:
                weekDayName = "friday";
                break;
            case Calendar.SATURDAY:
                weekDayName = "saturday";
                break;
        }

        // -1 marks a missing stat and fails the range check, so the MsList entry keeps its
        // previous value.
        int enterHomeTime = -1;
        final Stats enterHome = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.USUALLY_ENTER_HOME_AFTER_WORK, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (enterHome != null)
        {
            enterHomeTime = enterHome.getIntegerValue();
        }

        // Accepted range is 0 to 86400 (24*60*60), both ends included.
        if (enterHomeTime >= 0 && enterHomeTime <= 86400)
        {
            MsList.MsEntry.HomeArrivalTimeEvening.setValue(appContext, enterHomeTime);
        }

        int leaveHomeTime = -1;
        final Stats leaveHome = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.USUALLY_LEAVE_HOME_TO_WORK, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (leaveHome != null)
        {
            leaveHomeTime = leaveHome.getIntegerValue();
        }

        if (leaveHomeTime >= 0 && leaveHomeTime <= 86400)
        {
            MsList.MsEntry.HomeLeaveTimeMorning.setValue(appContext, leaveHomeTime);
        }

        int leaveWorkTime = -1;
        final Stats leaveWork = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.USUALLY_LEAVE_WORK, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (leaveWork != null)
        {
            leaveWorkTime = leaveWork.getIntegerValue();
        }

        if (leaveWorkTime >= 0 && leaveWorkTime <= 86400)
        {
            MsList.MsEntry.WorkLeaveTimeEvening.setValue(appContext, leaveWorkTime);
        }

        int enterWorkTime = -1;
        final Stats enterWork = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.USUALLY_ENTER_WORK, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (enterWork != null)
        {
            enterWorkTime = enterWork.getIntegerValue();
        }

        if (enterWorkTime >= 0 && enterWorkTime <= 86400)
        {
            MsList.MsEntry.WorkArrivalTimeMorning.setValue(appContext, enterWorkTime);
        }

        int workToHomeCommuteTime = -1;
        final Stats workToHomeStats = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.WORK_TO_HOME_COMMUTE_TIME, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (workToHomeStats != null)
        {
            workToHomeCommuteTime = workToHomeStats.getIntegerValue();
        }

        // Commute times must be under 10800 (3*60*60). 10800 itself is rejected, unlike the
        // inclusive 86400 bound on times of day.
        if (workToHomeCommuteTime >= 0 && workToHomeCommuteTime < (3 * 60 * 60))
        {
            MsList.MsEntry.WorkHomeCommuteTime.setValue(appContext, workToHomeCommuteTime);
        }

        int homeToWorkCommuteTime = -1;
        final Stats homeToWorkStats = JedAIApiWrapperThreadSafe.getInstance().getStats(Stats.Type.HOME_TO_WORK_COMMUTE_TIME, weekDayName, null, TimeRange.LAST_14_WEEKS);
        if (homeToWorkStats != null)
        {
            homeToWorkCommuteTime = homeToWorkStats.getIntegerValue();
        }

        if (homeToWorkCommuteTime >= 0 && homeToWorkCommuteTime < (3 * 60 * 60))
        {
            MsList.MsEntry.HomeWorkCommuteTime.setValue(appContext, homeToWorkCommuteTime);
        }

        // Setting deepMs values
        ReentrantLock lock = DeepMs.stateLock;

        // Setting the SharedPreferences value
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        // These four values are written unchecked, including -1 and out-of-range results that the
        // MsList entries skip. The two commute times are not stored here.
        sharedPreferences.edit().putInt("UsuallyLeaveWork", leaveWorkTime).apply();
        sharedPreferences.edit().putInt("UsuallyLeaveHomeToWork", leaveHomeTime).apply();
        sharedPreferences.edit().putInt("UsuallyEnterWork", enterWorkTime).apply();
        sharedPreferences.edit().putInt("UsuallyEnterHome", enterHomeTime).apply();
    }

    /**
     * Counts events strictly newer than timeWindowDays ago; 1 day puts startTime 86,400,000 ms
     * before now.
     */
    public static String buildTriggerSummaryQuery(long timeWindowDays)
    {
        final long startTime = System.currentTimeMillis() - timeWindowDays * 24L * 60L * 60L * 1000L;

        StringBuilder builder = new StringBuilder("WITH Events AS ( \n");
        builder = LogAppender.appendToBuilder("SELECT ActivityType, ExtraState FROM JemaActivity  WHERE TimeStamp > ", startTime, " ), \n", builder);

        // A NULL ExtraState makes NOT LIKE yield NULL, so such rows drop out of both except-in-app
        // counts too.
        builder.append("GroupedEvents AS (\n" +
                "SELECT\n" +
                "    (SELECT COUNT(*) AS TotalTriggered FROM Events WHERE ActivityType='Accepted') TotalTriggered, \n" +
                "    (SELECT COUNT(*) AS TotalTriggered FROM Events WHERE ActivityType='Clicked') TotalClicked, \n" +
                "    (SELECT COUNT(*) AS TotalExceptInApp FROM Events WHERE ActivityType='Accepted' AND ExtraState NOT LIKE '%\"i\":\"true\"%') TotalExceptInApp, \n" +
                "    (SELECT COUNT(*) AS ClickedExceptInApp FROM Events WHERE ActivityType='Clicked' AND ExtraState NOT LIKE '%\"i\":\"true\"%') ClickedExceptInApp \n" +
                "FROM Events LIMIT 1)\n");
        // updateRecentStats reads these by index: 0 triggered, 1 clicked, 2 ratio, 3 and 4 the
        // except-in-app counts.
        builder.append("SELECT TotalTriggered,TotalClicked,CAST(TotalClicked AS REAL)/TotalTriggered AS Ratio, TotalExceptInApp, ClickedExceptInApp \nFROM GroupedEvents \n");
        return builder.toString();
    }

    /**
     * COUNT(*) without GROUP BY always yields exactly one row, 0 on an empty table. It counts
     * every AppSession row regardless of day.
     */
    public static void updateAppSessionCount(Context appContext)
    {
        SQLiteDatabase db = JedAIApiWrapperThreadSafe.getInstance().getJedAIDatabaseHelper().getReadableDatabaseSafe();
        if (db != null)
        {
            String query = "\n" +
                    "WITH events AS (\n" +
                    "    SELECT \n" +
                    "        CAST(STRFTIME('%J', StartTimestamp/1000-12*60*60, 'unixepoch') AS INTEGER) Day\n" +
                    "    FROM AppEvent \n" +
                    "    WHERE EventName='AppSession')\n" +
                    "    \n" +
                    "    SELECT \n" +
                    "       COUNT(*)\n" +
                    "    FROM events    ";

            Cursor cursor = null;
            try {
                cursor = DbQueries.runQuery(db, query);

                if (cursor != null && cursor.getCount() > 0)
                {
                    while (cursor.moveToNext())
                    {
                        long val = cursor.getLong(0);

                        MsList.MsEntry.TotalNumOfAppSessions.setValue(appContext, val);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Stores the summed steps of the day before the current local day. If that day has no Steps
     * rows, the query returns nothing and the entry keeps its previous value.
     */
    public static void updatePreviousDaySteps(Context appContext)
    {
        SQLiteDatabase db = JedAIApiWrapperThreadSafe.getInstance().getJedAIDatabaseHelper().getReadableDatabaseSafe();
        if (db != null)
        {
            long timeLocalMs = DeepMs.currentLocalTimeMillis();

            // %J counts days from noon, so shifting each timestamp back 12 hours makes the integer
            // day change at midnight. A time of 00:00 has Julian day N.5, minus 0.5 gives N.0, and
            // 23:59 the same day still casts to N.
            StringBuilder builder = new StringBuilder(
                    "WITH StepsDayAgg AS ( \n" +
                            "SELECT NumberOfSteps, \n" +
                            "CAST(STRFTIME('%J', StartTimeStampLocal/1000-12*60*60, 'unixepoch') AS INTEGER) Day \n" +
                            "FROM Steps \n");
            // The inner call builds first, so the two-day prefilter closes the CTE before the
            // outer SELECT and the Day filter comes after FROM. The prefilter is 2*24*60*60000 =
            // 172,800,000 ms, enough to cover all of yesterday, and GROUP BY Day leaves at most
            // one row.
            String query = LogAppender.appendToBuilder("WHERE Day=CAST(STRFTIME('%J', ", timeLocalMs, "/1000-12*60*60, 'unixepoch') AS INTEGER) - 1 \n",
                            LogAppender.appendToBuilder("WHERE StartTimeStampLocal > ", timeLocalMs, "-2*24*60*60000) \n", builder)
                                    .append("SELECT SUM(NumberOfSteps) TotalSteps, Day \n" +
                                            "FROM StepsDayAgg \n"))
                    .append("GROUP BY Day\n")
                    .toString();

            Cursor cursor = null;
            try {
                cursor = DbQueries.runQuery(db, query);

                if (cursor != null && cursor.getCount() > 0)
                {
                    while (cursor.moveToNext())
                    {
                        int steps = cursor.getInt(0);
                        MsList.MsEntry.PreviousDaySteps.setValue(appContext, steps);
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    public static final class TimeWindow
    {
        public final long startTime;
        public final long endTime;
        /**
         * Holds 1 for true, 0 for false.
         */
        public final long isAll;

        public TimeWindow(long startTime, long endTime, boolean isAll)
        {
            this.startTime = startTime;
            this.endTime = endTime;
            this.isAll = isAll ? 1L : 0L;
        }
    }

    /**
     * Plain mutable holders; fields start at 0.
     */
    public static final class TwoCounters
    {
        public long value1;
        public long value2;
    }

    public static final class FourCounters
    {
        public long value1, value2, value3, value4;
    }

    public static final class NineCounters
    {
        public long value1, value2, value3, value4, value5, value6, value7, value8, value9;
    }

}
