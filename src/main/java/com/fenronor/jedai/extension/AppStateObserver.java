/*
 * Turns lifecycle ON_START and ON_STOP events into foreground and background session tracking on a
 * private handler thread. ON_START schedules onAppForeground 5000 ms later; ON_STOP cancels it if
 * still pending and queues a task that runs onAppBackground only when the foreground step had set
 * UserContextTracker.appInForeground, then clears the flag. The foreground step stores an open
 * timestamp in the JemaDeepMs preferences, and the background step reads it back to compute the
 * session length in seconds. Both steps post an app-state event, start the pulse worker and report
 * their own thread CPU time to DeepMs.updateCpuUsage.
 */
package com.fenronor.jedai.extension;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Calendar;


public final class AppStateObserver implements LifecycleEventObserver {
    /**
     * Kept as fixed instances so that removeCallbacks can match the exact Runnable that
     * postDelayed queued.
     */
    public final Runnable startDelayedTask = AppStateObserver::onAppForeground;
    public final Runnable stopTask = AppStateObserver::onAppBackground;

    public HandlerThread handlerThread = null;
    public Handler handler = null;

    public static void onAppForeground() {
        Context currentContext = DeepMs.appContext;
        if (currentContext != null) {
            // This is thread CPU time, not wall time, so the difference is the CPU cost of this
            // step alone.
            long t0 = SystemClock.currentThreadTimeMillis();
            boolean sdkRunning = true;
            SharedPreferences prefs = currentContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            // The default is true, so the body runs only when DeepMsStopped has been stored as
            // false; a missing key counts as stopped.
            if (prefs.getBoolean("DeepMsStopped", sdkRunning) == false) {
                // Backdated by the 5000 ms scheduling delay, so the stored open time sits near the
                // actual ON_START.
                prefs.edit().putLong("LastTimeOpenedApp", System.currentTimeMillis() - 5000L).apply();
                SdkStatsHelper.postAppStateEvent(0L, MsList.AppState_AevParam_App_move_foreground);
                Calendar currentTime = Calendar.getInstance();
                try {
                    MsList.MsEntry.LastAppOpenHour.setValue(currentContext, currentTime.get(Calendar.HOUR_OF_DAY));
                    MsList.MsEntry.LastAppOpenDayOfWeek.setValue(currentContext, currentTime.get(Calendar.DAY_OF_WEEK));
                } catch (Exception e) {
                    e.toString();
                }
                UserContextTracker.appInForeground = true;
                DeepMs.startPulseWorker();
            }
            long t1 = SystemClock.currentThreadTimeMillis();
            DeepMs.updateCpuUsage(currentContext, t1 - t0);
        }
    }

    public static void onAppBackground() {
        long t0 = SystemClock.currentThreadTimeMillis();
        long durationSec = 0;
        Context currentContext = DeepMs.appContext;
        if (currentContext != null) {
            SharedPreferences prefs = currentContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
            // With no stored open time the default is now, which gives a duration of 0. Opened at
            // 1,000,000 ms and backgrounded at 1,125,500 ms gives 125 s after integer division.
            long timeS = prefs.getLong("LastTimeOpenedApp", System.currentTimeMillis());
            durationSec = (System.currentTimeMillis() - timeS) / 1000L;
        }
        // Posted even without a context, in which case the duration is 0.
        SdkStatsHelper.postAppStateEvent(durationSec, MsList.AppState_AevParam_App_move_background);
        long timeStamp = System.currentTimeMillis();
        long timeStampLocal = DeepMs.currentLocalTimeMillis();
        {
            StatsDatabase sdb = StatsDatabase.getInstance(currentContext);
            // The session row is written only when StatsDatabase.sharedFlagD (enable_write_AppSession) is non-zero.
            if (StatsDatabase.sharedFlagD != 0) {
                ContentValues cv = new ContentValues();
                cv.put("TimeStamp", timeStamp);
                cv.put("TimeStampLocal", timeStampLocal);
                cv.put("Duration", durationSec);
                sdb.replaceAsync("appsession_data", cv);
            }
        }
        DeepMs.startPulseWorker();
        long t1 = SystemClock.currentThreadTimeMillis();
        if (currentContext != null) {
            DeepMs.updateCpuUsage(currentContext, t1 - t0);
        }
    }

    public final void quitHandlerThread() {
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Created lazily on the first event. After quitHandlerThread nulls the thread, the next
        // event starts a fresh thread and replaces the handler.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("LifeCycleThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        if (event == Lifecycle.Event.ON_START) {
            handler.postDelayed(startDelayedTask, 5000L);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // Cancels a start still pending when the app leaves within 5000 ms. stopTask runs on the
            // handler thread only if foreground was reached.
            handler.removeCallbacks(startDelayedTask);
            // Running on the same thread as the delayed start orders this flag read and clear
            // after any start that already ran.
            handler.post(() -> {
                if (UserContextTracker.appInForeground) {
                    stopTask.run();
                }
                UserContextTracker.appInForeground = false;
            });
        }
    }
}
