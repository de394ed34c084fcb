/*
 * Turns a DateRange into a pair of ISO local-date strings, start first, for a span that always
 * ends yesterday in the system default time zone.
 */
package com.fenronor.jedai.extension.sim_detection.database;

import com.fenronor.jedai.extension.sim_detection.analytics.DateRange;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class DateRangeHelper {
    public static Pair<String, String> getDateRangeForPeriod(DateRange period) {
        LocalDate today = Instant.now().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate yesterday = today.minusDays(1);
        long daysBack;
        // The span is chosen by enum position, so reordering DateRange changes the result: ordinal
        // 0 covers yesterday alone, 1 covers seven days, and 2 covers thirty days, all counted
        // inclusively.
        switch (period.ordinal()) {
            case 0:
                daysBack = 0L;
                break;
            case 1:
                daysBack = 6L;
                break;
            case 2:
                daysBack = 29L;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        LocalDate startDate = yesterday.minusDays(daysBack);
        DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
        return TuplesKt.to(startDate.format(formatter), yesterday.format(formatter));
    }
}
