/*
 * Chooses which of the app's per-mode components is enabled and computes the date window in which
 * each seasonal mode applies. getRange() turns a mode's day and month bounds into start and end
 * Dates anchored to the current year. setIcon() enables the component named after the chosen mode
 * and disables the components of every other mode.
 */
package com.altevik.android.presentation.toolbox.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Pair;

import java.util.Calendar;
import java.util.Date;

public class AppIconSwitcher {

    public enum IconMode {
        DEFAULT(-1, -1, -1, -1) {
            @Override
            public Pair<Date, Date> getRange() {
                // DEFAULT has no seasonal window, so callers get null instead of a Pair.
                return null;
            }
        },

        EASTER(23, 4, 1, 5),

        INDEPENDENT_DAY(19, 8, 26, 8),

        CAR_DAY(29, 10, 31, 10),

        NEW_YEAR(19, 12, 21, 1),

        ;

        private final int dayStart;
        private final int monthStart;
        private final int dayEnd;
        private final int monthEnd;

        IconMode(int dayStart, int monthStart, int dayEnd, int monthEnd) {
            this.dayStart = dayStart;
            this.monthStart = monthStart;
            this.dayEnd = dayEnd;
            this.monthEnd = monthEnd;
        }

        /**
         * Months are 1-based in the constants and are shifted to Calendar's 0-based months; both
         * bounds have hour, minute and second set to zero on their day.
         */
        public Pair<Date, Date> getRange() {
            Calendar calendar = Calendar.getInstance();
            // Handles a window that crosses New Year, such as NEW_YEAR from 19 Dec to 21 Jan. If
            // now is before 21 Jan of this year, the start moves back to last year's 19 Dec;
            // otherwise the start is this year's 19 Dec, and the end is later pushed to 21 Jan of
            // next year.
            if (monthStart > monthEnd) {
                Calendar monthEndCalendar = Calendar.getInstance();
                monthEndCalendar.set(Calendar.MONTH, monthEnd - 1);
                monthEndCalendar.set(Calendar.DAY_OF_MONTH, dayEnd);
                monthEndCalendar.set(Calendar.HOUR_OF_DAY, 0);
                monthEndCalendar.set(Calendar.MINUTE, 0);
                monthEndCalendar.set(Calendar.SECOND, 0);

                Date now = calendar.getTime();
                Date monthEndDate = monthEndCalendar.getTime();
                if (now.before(monthEndDate)) {
                    calendar.add(Calendar.YEAR, -1);
                }
            }

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

            calendar.set(Calendar.MONTH, monthStart - 1);
            calendar.set(Calendar.DAY_OF_MONTH, dayStart);
            Date start = calendar.getTime();

            calendar.set(Calendar.MONTH, monthEnd - 1);
            calendar.set(Calendar.DAY_OF_MONTH, dayEnd);
            if (monthStart > monthEnd) {
                calendar.add(Calendar.YEAR, 1);
            }
            Date end = calendar.getTime();
            return new Pair<>(start, end);
        }
    }

    public static void setIcon(Context context, IconMode iconMode) {
        for (IconMode mode : IconMode.values()) {
            // Each component class name is the enum's package plus ".AppIconSwitcher.IconMode."
            // and the mode name, for example ending in "IconMode.EASTER". DONT_KILL_APP keeps the
            // process alive while the state changes. A null iconMode matches no mode, so it leaves
            // every component disabled.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(
                            context.getApplicationContext(),
                            mode.getClass().getPackage().getName() +
                                    ".AppIconSwitcher." + IconMode.class.getSimpleName() + "." + mode.name()),
                    iconMode == mode
                            ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

}
