package com.huawei.hms.support.api.a.c;

import com.huawei.hms.support.log.HMSLog;

import unnamed.MiscUtils;

/**
 * All three public methods format through a(tag, act), so the "|tag|act" shape is the same at
 * info, warning and error level.
 */
public class b_2 {

    /**
     * Formats the message as "|tag|act".
     */
    private static String a(String tag, String act) {
        return MiscUtils.concatFour("|", tag, "|", act);
    }

    /**
     * Logs at info level.
     */
    public static void a(String className, String tag, String act) {
        HMSLog.i(className, a(tag, act));
    }

    /**
     * Logs at warning level.
     */
    public static void b(String className, String tag, String act) {
        HMSLog.w(className, a(tag, act));
    }

    /**
     * Logs at error level.
     */
    public static void c(String className, String tag, String act) {
        HMSLog.e(className, a(tag, act));
    }
}
