/*
 * Receiver built on the ReadSmsManager SMS retriever service. initSmsRetriever starts the service
 * and reports success or failure to the callback. Once registered for the retrieved action,
 * onReceive reads the status and message from the extras and parses the code. It then delivers the
 * code, stores it while paused, or reports a timeout.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.sms.ReadSmsManager;

import timber.log.Timber;

import unnamed.MiscUtils;

public abstract class SMSBroadcastReceiverImpl extends SMSBroadcastReceiver {

    public SMSBroadcastReceiverImpl() {
        super();
    }

    public static void initSmsRetriever(Context context, InitCallback cb) {
        Task<Void> task = ReadSmsManager.start(context);
        // The listener runs when the start task finishes and passes the task to
        // handleRetrieverResult.
        task.addOnCompleteListener(task1 -> handleRetrieverResult(cb, task1));
    }

    private static void handleRetrieverResult(InitCallback cb, Task<Void> task1) {
        if (task1.isSuccessful()) {
            Timber.tag("SMSBroadcastReceiver").d("ReadSms service has been enabled.");
            cb.onSuccess();
        } else {
            Timber.tag("SMSBroadcastReceiver").e("The service failed to be enabled.");
            // onError has an empty default, so callbacks that don't override it ignore failures.
            cb.onError();
        }
    }

    @Override
    public String getIntentFilterAction() {
        return "com.huawei.hms.auth.api.phone.SMS_RETRIEVED";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Broadcasts with another action or no extras are ignored.
        if (getIntentFilterAction().equals(intent.getAction()) && bundle != null) {
            Status status = bundle.getParcelable("com.huawei.hms.auth.api.phone.EXTRA_STATUS");
            if (status != null) {
                int statusCode = status.getStatusCode();
                switch (statusCode) {
                    // Status 0 is the only branch that reads the message text; codes other than 0
                    // and 15 are ignored.
                    case 0:
                        String message = bundle.getString("com.huawei.hms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        Timber.tag("SMSBroadcastReceiver").d(MiscUtils.concatThree("SMS = [", message, "]"));
                        if (message != null) {
                            String code = parseCode(message);
                            if (!TextUtils.isEmpty(code)) {
                                // While paused, a new code overwrites any stored one, and
                                // setPause(false) delivers it.
                                if (pause) {
                                    this.code = code;
                                } else {
                                    onCodeReceived(code);
                                }
                            }
                        }
                        break;
                    case 15: {
                        // timeout
                        if (!pause) {
                            // A timeout during a pause is dropped, not stored for later.
                            onTimeoutError();
                        }
                    }
                    break;
                }
            }
        }
    }
}
