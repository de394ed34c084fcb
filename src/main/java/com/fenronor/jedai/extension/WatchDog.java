package com.fenronor.jedai.extension;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;


/**
 * WatchDog receives the AlarmManager intents and runs the periodic tasks
 */
public class WatchDog extends BroadcastReceiver
{
    public static final int DEFAULT_FLAG = 0;
    public static void handleWatchdogIntent(Intent intent, Context appContext)
    {
        if(intent != null)
        {
            intent.getAction();
        }

        // The alarm fires once, so each firing must set the next one. Doing it first keeps the
        // chain going even if startPulseWorker throws.
        scheduleWatchdog(appContext);

        DeepMs.startPulseWorker();
    }

    public static void scheduleWatchdog(Context appContext)
    {
        appContext = appContext.getApplicationContext();

        Intent anaIntent = new Intent(appContext, WatchDog.class);

        anaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        anaIntent.setAction("Watchdog_Action");

        // A fixed request code and action give the same PendingIntent, so rescheduling replaces
        // the pending alarm. SDK 31 and later require an explicit mutability flag.
        PendingIntent anaPI = PendingIntent.getBroadcast(appContext, 7561, anaIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : DEFAULT_FLAG);

        AlarmManager alarmManager = (AlarmManager) appContext.getApplicationContext().getSystemService(Context.ALARM_SERVICE);

        // 5*60*1000 = 300,000 ms, also fired in idle mode.
        alarmManager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5*60 * 1000, anaPI);
    }

    @Override
    public final void onReceive(final Context context, final Intent intent)
    {
        DeepMs.getExecutor().execute(() -> handleWatchdogIntent(intent, context));
    }
}
