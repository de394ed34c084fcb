package com.fenronor.jedai.extension;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class NotificationTracker {
    // Stores the post times of active notifications and records a start/end row for each one that disappeared.
    public static void trackActiveNotifications(final Context ctx) {
        NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            try {
                StatusBarNotification[] currentNotifications = notificationManager.getActiveNotifications();
                ReentrantLock stateLock = DeepMs.stateLock;
                SharedPreferences preferences = ctx.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
                Set<String> activeNotifications = new HashSet<>(preferences.getStringSet("active_notifications", new HashSet<>()));
                List<String> beforeActiveNotifications = new ArrayList<>(activeNotifications);
                for (String savedTimestamp : beforeActiveNotifications) {
                    boolean found = false;
                    for (StatusBarNotification notification : currentNotifications) {
                        if (savedTimestamp.equals(Long.toString(notification.getPostTime()))) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        long startTimestamp = Long.parseLong(savedTimestamp);
                        long endTimestamp = System.currentTimeMillis();
                        StatsDatabase eventDatabase = StatsDatabase.getInstance(ctx);
                        if (StatsDatabase.DATABASE_VERSION != 0) {
                            ContentValues values = new ContentValues();
                            values.put("timestamp_start", startTimestamp);
                            values.put("timestamp_end", endTimestamp);
                            eventDatabase.replaceAsync("notifications_data", values);
                        }
                        activeNotifications.remove(savedTimestamp);
                    }
                }
                for (StatusBarNotification notification : currentNotifications) {
                    String packageName = notification.getPackageName();
                    long postTime = notification.getPostTime();
                    if (!activeNotifications.contains(Long.toString(notification.getPostTime()))) {
                        activeNotifications.add(Long.toString(notification.getPostTime()));
                    }
                }
                preferences.edit()
                        .putStringSet("active_notifications", activeNotifications)
                        .commit();
            } catch (Exception ex) {
                String s = ex.toString();
            }
        }
    }
}
