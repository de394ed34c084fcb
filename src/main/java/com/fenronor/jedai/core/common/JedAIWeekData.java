/*
 * Works out which calendar days form the weekend and the workweek for the SIM country that JedAI
 * reports. A lazily created singleton first turns that country into a Locale. On API 24 and above
 * it then reads ICU Calendar week data; on older releases it looks the country code up in
 * CountryWeekendData.weekendByCountry. The workweek is derived as the days running from the day
 * after the weekend ends to the day before it begins. Values use Calendar numbering with Sunday as
 * 1, and the SQLite getters shift them so Sunday is 0.
 */
package com.fenronor.jedai.core.common;

import android.annotation.TargetApi;
import android.icu.util.Calendar;
import android.os.Build;

import androidx.annotation.NonNull;

import com.fenronor.jedai.core.api.JedAI;
import com.fenronor.jedai.core.internal.CountryWeekendData;

import java.util.Locale;

/**
 * Class to get week-data.
 * Week-data is calendar-days configuration for weekend and workweek.
 *
 *  Week starts on Sunday (1) and ends on Saturday (7)
 *
 */
public class JedAIWeekData {
    
    private static JedAIWeekData sInstance;
    
    /**
     * These defaults stay in effect when no SIM country is found, since the constructor then skips
     * both init paths.
     */
    private int mWeekendBegin   = Calendar.SATURDAY;
    private int mWeekendEnd     = Calendar.SUNDAY;
    private int mWorkweekBegin  = Calendar.MONDAY;
    private int mWorkweekEnd    = Calendar.FRIDAY;
    
    //region get instance
    private JedAIWeekData() {
        this(getLocaleBasedOnSimCountry());
    }
    
    private JedAIWeekData( Locale locale ){
        if (locale != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                initJedAIWeekDataApi24(locale);
            } else {
                initJedAIWeekData(locale);
            }
        }
    }
    
    
    /**
     * Get an instance of JedAIWeekData.
     *
     * @return a non-null JedAIWeekData
     */
    public static  JedAIWeekData getInstance() {
        // The locale is read only when the instance is first built, so later SIM changes do not
        // alter the cached values.
        if (sInstance == null) {
            sInstance = new JedAIWeekData();
        }
        return sInstance;
    }
    
    //endregion
    
    //region get Locale Based On SimCountry
    /**
     * Get from Sim-Country locale.
     *
     * @return null if no sim country
     */
    public static  Locale getLocaleBasedOnSimCountry() {
        JedAI jedAI = JedAI.getInstance();
        if (jedAI == null) {
            return null;
        }
        String simCountry = jedAI.getSimCountry();
        // An empty country code returns null, which leaves the Saturday to Sunday defaults in
        // place.
        if (simCountry.isEmpty()) {
            return null;
        }
        // Only the country part is set, and that is all both init paths read.
        return new Locale("", simCountry);
    }
    //endregion
    
    public int getCalendarWeekendBegin() {
        return mWeekendBegin;
    }
    
    public int getCalendarWeekendEnd() {
        return mWeekendEnd;
    }

    public int getCalendarWorkweekBegin() {
        return mWorkweekBegin;
    }

    public int getCalendarWorkweekEnd() {
        return mWorkweekEnd;
    }

    /**
     * Shifts Calendar numbering (Sunday 1) to SQLite strftime %w numbering (Sunday 0). For
     * example, Saturday 7 becomes 6.
     */
    public int getSQLiteWeekendBegin() {
        return mWeekendBegin - 1;
    }

    public int getSQLiteWeekendEnd() {
        return mWeekendEnd - 1;
    }

    public int getSQLiteWorkweekBegin() {
        return mWorkweekBegin - 1;
    }

    public int getSQLiteWorkweekEnd() {
        return mWorkweekEnd - 1;
    }

    @TargetApi( Build.VERSION_CODES.N )
    private void initJedAIWeekDataApi24(@NonNull Locale locale) {
        Calendar.WeekData weekData = Calendar.getInstance(locale).getWeekData();
        // Missing week data falls back to a Saturday to Sunday weekend.
        int weekendBegin = weekData == null ? Calendar.SATURDAY : weekData.weekendOnset;
        int weekendEnd = weekData == null ? Calendar.SUNDAY : weekData.weekendCease;
        int workweekBegin = getWeekdayOnset(weekendEnd);
        int workweekEnd = getWeekdayCease(weekendBegin);
        mWeekendBegin = weekendBegin;
        mWeekendEnd = weekendEnd;
        mWorkweekBegin = workweekBegin;
        mWorkweekEnd = workweekEnd;
    }

    private void initJedAIWeekData(@NonNull Locale locale) {
        // Each array holds the weekend begin day, then the weekend end day. An unknown country
        // falls back to Saturday to Sunday.
        int[] weekendData = CountryWeekendData.weekendByCountry.get(
                locale.getCountry()
        );
        int weekendBegin = weekendData == null ? Calendar.SATURDAY : weekendData[0];
        int weekendEnd = weekendData == null ? Calendar.SUNDAY : weekendData[1];
        int workweekBegin = getWeekdayOnset(weekendEnd);
        int workweekEnd = getWeekdayCease(weekendBegin);
        mWeekendBegin = weekendBegin;
        mWeekendEnd = weekendEnd;
        mWorkweekBegin = workweekBegin;
        mWorkweekEnd = workweekEnd;
    }

    /**
     * Returns the day after the weekend ends, wrapping Saturday (7) round to Sunday (1). For
     * example, a weekend ending on Sunday 1 gives Monday 2.
     */
    private int getWeekdayOnset(int end) {
        if (end == Calendar.SATURDAY) {
            return Calendar.SUNDAY;
        } else {
            return end + 1;
        }
    }

    /**
     * Returns the day before the weekend begins, wrapping Sunday (1) round to Saturday (7). For
     * example, a weekend starting on Friday 6 gives Thursday 5.
     */
    private int getWeekdayCease(int begin) {
        if (begin == Calendar.SUNDAY) {
            return Calendar.SATURDAY;
        } else {
            return begin - 1;
        }
    }
    
}
