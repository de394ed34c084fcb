/*
 * Runs the blocking HMS token request on its own thread. It reads the app id from the AGConnect
 * config, asks HmsInstanceId for an "HCM" token, and posts the token or the ApiException to
 * FishkaPushUtil's handler wrapped in a TokenCallbackTask. The static notify methods call the
 * callback directly on whatever thread invokes them.
 */
package com.altevik.android.presentation.service.push;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

class TokenRequestThread extends Thread {
    /**
     * Held only for its handler, which decides the thread the callback runs on.
     */
    final FishkaPushUtil pushUtil;
    final Context context;
    final FishkaPushUtil.TokenCallback callback;

    public TokenRequestThread(FishkaPushUtil pushUtil, Context context, FishkaPushUtil.TokenCallback callback) {
        this.pushUtil = pushUtil;
        this.context = context;
        this.callback = callback;
    }

    public static void notifySuccess(FishkaPushUtil.TokenCallback callback, final String token) {
        deliverSuccess(callback, token);
    }

    public static void notifyError(FishkaPushUtil.TokenCallback callback, ApiException e) {
        deliverError(callback,e);
    }

    private static void deliverSuccess(FishkaPushUtil.TokenCallback callback, final String token) {
        callback.onSuccess(token);
    }

    private static void deliverError(FishkaPushUtil.TokenCallback callback, ApiException e) {
        callback.onError(e);
    }

    @Override
    public void run() {
        // the last argument selects success (0) or error (1) delivery on the handler thread
        try {
            // The app id is read from the AGConnect services config under the key "client/app_id".
            String appId = AGConnectServicesConfig.fromContext(this.context).getString("client/app_id");
            // This call blocks until HMS answers, which is why it runs here instead of on the
            // caller's thread.
            final String token = HmsInstanceId.getInstance(this.context).getToken(appId, "HCM");
            pushUtil.handler.post(new TokenCallbackTask(this.callback, token, 0));
        }
        catch (ApiException e) {
            pushUtil.handler.post(new TokenCallbackTask(this.callback, e, 1));
        }
    }
}
