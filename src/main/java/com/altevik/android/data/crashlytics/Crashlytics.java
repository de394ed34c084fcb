/*
 * Static wrappers pass custom keys, log messages and the user id to the AGConnect crash singleton.
 * Callers need no direct reference to that SDK.
 */
package com.altevik.android.data.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import com.huawei.agconnect.crash.AGConnectCrash;

public abstract class Crashlytics {

    public static void setCustomKey(@NonNull String key, boolean value) {
        AGConnectCrash.getInstance().setCustomKey(key, value);
    }

    public static void setCustomKey(@NonNull String key, int value) {
        AGConnectCrash.getInstance().setCustomKey(key, value);
    }

    public static void setCustomKey(@NonNull String key, long value) {
        AGConnectCrash.getInstance().setCustomKey(key, value);
    }

    public static void setCustomKey(@NonNull String key, @NonNull String value) {
        AGConnectCrash.getInstance().setCustomKey(key, value);
    }

    public static void log(@NonNull String message) {
        AGConnectCrash.getInstance().log(message);
    }

    /**
     * Sends only the top stack frame's text, such as "com.x.Foo.bar(Foo.java:12)", as an
     * error-level log line. An empty or null stack trace logs nothing.
     */
    public static void recordException(@NonNull Throwable throwable) {
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        if (stackTraceElements != null && stackTraceElements.length > 0 && stackTraceElements[0] != null) {
            AGConnectCrash.getInstance().log(Log.ERROR, throwable.getStackTrace()[0].toString());
        }
    }

    public static void setUserId(@NonNull String userId) {
        AGConnectCrash.getInstance().setUserId(userId);
    }

}
