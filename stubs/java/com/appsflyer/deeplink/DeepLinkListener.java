/* Stand-in for the AppsFlyer SDK's deep link listener (an attribution service; see AppsFlyerLib). */
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult result);
}
