/*
 * SMS Retriever handling built on the base receiver: a static call starts Google Play services'
 * SMS Retriever, and this receiver handles the broadcast it later sends. When the start succeeds,
 * the callback is cast to OtpSmsInitCallback and its fragment is passed to
 * OtpFragment.startSmsListener; when it fails, the callback's onError runs. onReceive reads the
 * status from the extras. On success it parses the message and either delivers the code or, while
 * paused, stores it in the code field; on timeout it reports only when not paused.
 */
package com.altevik.android.okko_driver.tools;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.altevik.android.okko_driver.ui.auth.fragment.otp.OtpFragment;

import timber.log.Timber;

import unnamed.OtpSmsInitCallback;

public abstract class SMSBroadcastReceiverImpl extends SMSBroadcastReceiver {

    /**
     * Starts SmsRetriever. The matching SMS message will be sent via a Broadcast Intent with
     * action SmsRetriever#SMS_RETRIEVED_ACTION.
     *
     * @param context context used to obtain the SmsRetriever client
     */
    public static void initSmsRetriever(Context context, final InitCallback initCallback) {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Task<Void> task = client.startSmsRetriever();
        task.addOnSuccessListener(aVoid -> onRetrieverSuccess(initCallback, aVoid));
        task.addOnFailureListener(e -> onRetrieverFailure(initCallback, e));
    }

    private static void onRetrieverSuccess(InitCallback initCallbackNotifier, Void aVoid) {
        // Requires the callback passed to initSmsRetriever to be an OtpSmsInitCallback; any other
        // InitCallback makes this cast throw ClassCastException.
        OtpFragment.startSmsListener(((OtpSmsInitCallback) initCallbackNotifier).otpFragment);
    }

    private static void onRetrieverFailure(InitCallback initCallbackNotifier, Exception e) {
        initCallbackNotifier.onError();
    }

    @Override
    public String getIntentFilterAction() {
        return SmsRetriever.SMS_RETRIEVED_ACTION; // "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        // Intents with another action or without extras are ignored.
        if (getIntentFilterAction().equals(intent.getAction()) && extras != null) {
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Without a status there is nothing to act on, so the broadcast is dropped with no
            // callback.
            if (status == null)
                return;
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    Timber.d("SMS received");
                    String code = parseCode(message);
                    // A null or empty result from parseCode, meaning no match, is dropped without
                    // notice.
                    if (!TextUtils.isEmpty(code)) {
                        // While paused, each new code overwrites any earlier stored one instead of
                        // being delivered.
                        if (pause) {
                            this.code = code;
                        } else
                            onCodeReceived(code);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // A timeout that arrives while paused is neither reported nor remembered.
                    if (!pause)
                        onTimeoutError();
                    break;
                default:
                    break;
            }
        }
    }
}
