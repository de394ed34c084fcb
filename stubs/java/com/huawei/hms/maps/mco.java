/*
 * Stand-in for the logger of HMS Core Map Kit (no registry here serves it), which the shrinker
 * left under its obfuscated name mco: writes to android.util.Log.
 */
package com.huawei.hms.maps;

import android.util.Log;

public final class mco {
    private mco() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.e(tag, message);
    }
}
