/*
 * Stand-in for HMS Core's HmsMessageService (push; no registry here serves it). HMS hands a push
 * to the app by starting the app's service (declared in the manifest with the intent-filter
 * action com.huawei.push.action.MESSAGING_EVENT); a run does the same with
 *   context.startService(new Intent(HmsMessageService.ACTION_MESSAGING_EVENT).setPackage(pkg)
 *       .putExtra("message_type", "received_message").putExtra("data", "{\"key\":\"value\"}"))
 * which calls onMessageReceived with a RemoteMessage of that data (a JSON object, as HMS sends
 * data messages), or with message_type "new_token" and the extra "device_token", which calls
 * onNewToken.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.huawei.push.action.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String type = intent.getStringExtra("message_type");
            if ("received_message".equals(type)) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if ("new_token".equals(type)) {
                onNewToken(intent.getStringExtra("device_token"));
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
