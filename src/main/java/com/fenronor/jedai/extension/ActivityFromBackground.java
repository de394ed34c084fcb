package com.fenronor.jedai.extension;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import java.util.concurrent.locks.ReentrantLock;

public class ActivityFromBackground extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showProximityNotification(intent, context);
            }
        };
        DeepMs.getExecutor().execute(runnable);
    }

    public static final int initialValue = 0;

    public static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, ActivityFromBackground.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.setAction("activity_from_background_try");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 444, intent, PendingIntent.FLAG_MUTABLE);

        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);
    }

    public static void showProximityNotification(final Intent intent, Context context) {
        final long startCpuTimeMs = SystemClock.currentThreadTimeMillis();
        String action = intent != null ? intent.getAction() : "";
        if (action.contentEquals("activity_from_background_try")) {
            final String CHANNEL_ID = "ProximityChannel";
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel != null && channel.getImportance() < NotificationManager.IMPORTANCE_HIGH) {
                if (channel.getImportance() >= NotificationManager.IMPORTANCE_HIGH) {

                } else notificationManager.deleteNotificationChannel(CHANNEL_ID);
            }
            final CharSequence name = "Companion Device";
            channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);

            channel.setDescription("Companion Device Proximity");
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
            Intent resumeSamplesIntent = new Intent(context, DummyForContext.class);
            resumeSamplesIntent.putExtra("FROM_NOTIFICATION", 1);
            resumeSamplesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent resumeSamplesPendingLaunchIntent = PendingIntent.getActivity(
                    context,
                    0,
                    resumeSamplesIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );
            Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_rect_empty)
                    .setContentTitle("Companion device")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(Notification.CATEGORY_ALARM)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setTimeoutAfter(3000)
                    .setFullScreenIntent(resumeSamplesPendingLaunchIntent, true)
                    .build();

            boolean screenIsOn = AudioMonitor.isScreenInteractive(context, true);

            boolean proceedNotification = false;
            ReentrantLock stateLock = DeepMs.stateLock;
            final SharedPreferences prefs = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            long screenOff = prefs.getLong("ScreenOffTime", 0);
            // Notify only when the stored screen-off time is known and at least 30 seconds old
            if (!screenIsOn) {
                long screenOnMillis = DeepMs.currentLocalTimeMillis();
                if (!(screenOnMillis - screenOff < 30000 || screenOff == 0)) proceedNotification = true;
            }

            if (proceedNotification) {
                notificationManager.notify(1678234, notification);
                final SharedPreferences ms = context.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
                PrefsTimestamp.putCurrentTime(ms.edit(), "proximity_last_run_time");
                DeviceFinder.notificationShown = false;
                PrefsTimestamp.putCurrentTime(ms.edit(), "proximity_notif_time");
            }

        }
        final long cpuTimeMs = SystemClock.currentThreadTimeMillis() - startCpuTimeMs;
        DeepMs.updateCpuUsage(context, cpuTimeMs);
    }

}
