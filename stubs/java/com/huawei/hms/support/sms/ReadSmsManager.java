/*
 * Stand-in for HMS Core's ReadSmsManager (SMS retriever; no registry here serves it). start()
 * succeeds at once; an SMS then reaches the app as HMS would deliver it, by a broadcast with the
 * action com.huawei.hms.auth.api.phone.SMS_RETRIEVED and the extras ...EXTRA_STATUS (a Status)
 * and ...EXTRA_SMS_MESSAGE, which a run can send itself.
 */
package com.huawei.hms.support.sms;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public final class ReadSmsManager {
    private ReadSmsManager() {
    }

    public static Task<Void> start(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
