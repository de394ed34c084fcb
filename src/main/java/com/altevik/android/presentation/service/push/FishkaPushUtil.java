/*
 * Subscribes the device to a Huawei push topic named by the user profile id, and fetches an HMS
 * push token off the main thread. getToken starts a TokenRequestThread, which posts its result
 * back through this object's shared handler. subscribeToTopic starts that token request with a
 * FirstOpenCallback.
 */
package com.altevik.android.presentation.service.push;

import android.content.Context;
import android.os.Handler;

import com.huawei.hms.push.HmsMessaging;

import unnamed.FirstOpenCallback;

public class FishkaPushUtil {
    private static FishkaPushUtil instance;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, and
     * it throws if that thread has none. Token results are delivered on that thread.
     */
    final Handler handler = new Handler();

    private FishkaPushUtil() {
    }

    /**
     * The profile id alone becomes the topic name; pushId is passed along but subscribeTopic does
     * not read it.
     */
    public static void subscribe2(Context context, String userProfileId, String pushId) {
        subscribeTopic(context, userProfileId, pushId);
    }

    public static FishkaPushUtil getInstance() {
        if (instance == null)
            instance = new FishkaPushUtil();

        return FishkaPushUtil.instance;
    }

    private static void subscribeTopic(Context context, String userProfileId, String pushId) {
        HmsMessaging.getInstance(context).subscribe(userProfileId);
    }

    public interface TokenCallback {
        void onSuccess(String token);
        void onError(Exception error);
    }

    public void getToken(Context context, TokenCallback callback) {
        new TokenRequestThread(this, context, callback).start();
    }

    public void subscribeToTopic(Context context, String userProfileId) {
        getToken(context, new FirstOpenCallback(context, userProfileId, 15));
    }
}
