/* Stand-in for HMS Core's HMSLog (which no registry here serves): writes to android.util.Log. */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
