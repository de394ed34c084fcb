/*
 * Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer; no registry here serves
 * it), which the AppsFlyer SDK asks for the install referrer when the app starts. See
 * GetAppsReferrerClient.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
