/*
 * Matches the launcher icon to the date ranges of AppIconSwitcher.IconMode and schedules the next
 * check. scheduleIconSwitch sets the icon for now and finds the earliest upcoming start or end of
 * any mode's range. It then sets an RTC_WAKEUP alarm whose broadcast comes back here, and
 * onReceive calls scheduleIconSwitch again, so each alarm sets up the next one.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.presentation.toolbox.util.AppIconSwitcher;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class ChangeAppIconReceiver extends BroadcastReceiver {
    static String TAG = "ChangeAppIconReceiver";

    public static void scheduleIconSwitch(Context context) {
        setCorrectIconForNow(context);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, ChangeAppIconReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent on every call, so a
        // new alarm replaces the previous one. Android 12 and later require a mutability flag to
        // be given.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                        PendingIntent.FLAG_UPDATE_CURRENT);

        long closestDate = Long.MAX_VALUE;
        Date currentDate = new Date();
        for (AppIconSwitcher.IconMode iconMode : AppIconSwitcher.IconMode.values()) {
            Pair<Date, Date> range = iconMode.getRange();
            if (range == null) continue;
            // Takes a start still ahead, else an end still ahead, and past ranges add nothing. For
            // a range of 1 to 10 April, now 20 March picks 1 April, now 5 April picks 10 April,
            // and now in May picks nothing.
            if (currentDate.before(range.first)) {
                closestDate = Math.min(range.first.getTime(), closestDate);
            } else if (currentDate.before(range.second)) {
                closestDate = Math.min(range.second.getTime(), closestDate);
            }
        }
        // No upcoming range: check again at the start of next year
        if (closestDate == Long.MAX_VALUE) {
            Calendar calendar = Calendar.getInstance();
            // This set call keeps the current seconds and milliseconds, so the fallback fires at
            // 00:01 plus those seconds on 1 January.
            calendar.set(calendar.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, 1);
            closestDate = calendar.getTimeInMillis();
        }
        Timber.tag(TAG).d("closestDate: %s", DateFormatUtil.dateTime.format(Long.valueOf(closestDate)));

        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, closestDate, pi);
        }
    }

    private static void setCorrectIconForNow(Context context) {
        Date currentDate = new Date();
        // Modes are tested in this fixed order and the first range that contains now wins, so
        // overlapping ranges resolve to the earlier mode. If nothing matches, the icon is DEFAULT.
        if (isDateBetween(AppIconSwitcher.IconMode.EASTER.getRange(), currentDate)) {
            AppIconSwitcher.setIcon(context, AppIconSwitcher.IconMode.EASTER);
            Timber.tag(TAG).d("changeIcon EASTER");
        } else if (isDateBetween(AppIconSwitcher.IconMode.INDEPENDENT_DAY.getRange(), currentDate)) {
            AppIconSwitcher.setIcon(context, AppIconSwitcher.IconMode.INDEPENDENT_DAY);
            Timber.tag(TAG).d("changeIcon INDEPENDENT_DAY");
        } else if (isDateBetween(AppIconSwitcher.IconMode.CAR_DAY.getRange(), currentDate)) {
            AppIconSwitcher.setIcon(context, AppIconSwitcher.IconMode.CAR_DAY);
            Timber.tag(TAG).d("changeIcon CAR_DAY");
        } else if (isDateBetween(AppIconSwitcher.IconMode.NEW_YEAR.getRange(), currentDate)) {
            AppIconSwitcher.setIcon(context, AppIconSwitcher.IconMode.NEW_YEAR);
            Timber.tag(TAG).d("changeIcon NEW_YEAR");
        } else {
            AppIconSwitcher.setIcon(context, AppIconSwitcher.IconMode.DEFAULT);
            Timber.tag(TAG).d("changeIcon DEFAULT");
        }
    }

    private static boolean isDateBetween(Pair<Date, Date> range, Date date) {
        // Both bounds are exclusive.
        return range != null && date != null && date.after(range.first) && date.before(range.second);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduling runs for every broadcast, and the action only chooses which log line is
        // written.
        scheduleIconSwitch(context);
        if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction()) || Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
            Timber.tag(TAG).d("onReceive BOOT{" + intent.getAction() + "]");
        } else {
            Timber.tag(TAG).d("onReceive NOT BOOT");
        }
    }
}
