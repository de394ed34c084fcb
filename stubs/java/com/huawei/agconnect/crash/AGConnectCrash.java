/*
 * Stand-in for AppGallery Connect's crash service (no registry here serves it, and there is no
 * crash server here): keys, the user id and log lines go to android.util.Log.
 */
package com.huawei.agconnect.crash;

import android.util.Log;

public class AGConnectCrash {
    private static final String TAG = "AGConnectCrash";
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();

    private AGConnectCrash() {
    }

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, boolean value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, long value) {
        setCustomKey(key, String.valueOf(value));
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, "key " + key + " = " + value);
    }

    public void setUserId(String userId) {
        Log.d(TAG, "user " + userId);
    }

    public void log(String message) {
        log(Log.INFO, message);
    }

    public void log(int level, String message) {
        Log.println(level, TAG, message);
    }
}
