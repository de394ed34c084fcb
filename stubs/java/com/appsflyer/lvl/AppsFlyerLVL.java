/*
 * Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer.lvl; no registry here serves
 * it), which the AppsFlyer SDK calls when it starts. A licence server can't be had here, so every
 * check is refused: the listener hears a failure.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server here"));
    }
}
