package com.fenronor.jedai.core.internal;

import android.icu.util.Calendar;

import java.util.HashMap;
import java.util.Map;

/**
 * First and last weekend day per ISO country code, for the countries whose weekend is not
 * Saturday to Sunday (as in CLDR's week data). JedAIWeekData falls back to Saturday to Sunday for
 * any other country.
 */
public final class CountryWeekendData {
    public static final Map<String, int[]> weekendByCountry = new HashMap<>();

    static {
        int[] fridaySaturday = {Calendar.FRIDAY, Calendar.SATURDAY};
        for (String country : new String[]{"AE", "BH", "DZ", "EG", "IL", "IQ", "JO", "KW", "LY", "OM", "QA", "SA", "SD", "SY", "YE"}) {
            weekendByCountry.put(country, fridaySaturday);
        }
        weekendByCountry.put("AF", new int[]{Calendar.THURSDAY, Calendar.FRIDAY});
        weekendByCountry.put("IR", new int[]{Calendar.FRIDAY, Calendar.FRIDAY});
        weekendByCountry.put("IN", new int[]{Calendar.SUNDAY, Calendar.SUNDAY});
        weekendByCountry.put("UG", new int[]{Calendar.SUNDAY, Calendar.SUNDAY});
    }

    private CountryWeekendData() {
    }
}
