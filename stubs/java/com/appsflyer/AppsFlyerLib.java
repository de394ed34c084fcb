/*
 * Stand-in for the AppsFlyer SDK's entry point (com.appsflyer.AppsFlyerLib), an attribution (ad)
 * service. The served SDK (af-android-sdk) runs its event path from code that it keeps obscured in
 * its own resources and loads as Android dex, which no JVM host can load (its event thread dies in
 * a static initializer), so this plain stand-in of the members the app calls lets the app's code
 * run. It keeps the dev key and the listeners; there is no attribution server, so no conversion
 * data and no deferred deep link ever arrive.
 */
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.deeplink.DeepLinkListener;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private AppsFlyerConversionListener conversionListener;
    private DeepLinkListener deepLinkListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public synchronized AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    public synchronized void start(Context context) {
        if (devKey == null) {
            throw new IllegalStateException("AppsFlyer is not initialized");
        }
        Log.i("AppsFlyer", "started; no attribution server to send the launch to");
    }

    public synchronized void subscribeForDeepLink(DeepLinkListener listener) {
        deepLinkListener = listener;
    }
}
