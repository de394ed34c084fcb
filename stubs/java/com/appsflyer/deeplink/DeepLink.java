/*
 * Stand-in for the AppsFlyer SDK's deep link (an attribution service; see AppsFlyerLib): the link's
 * parameters, under the keys that the app reads from conversion data too.
 */
package com.appsflyer.deeplink;

import java.util.Map;

public final class DeepLink {
    private final Map<String, String> values;

    public DeepLink(Map<String, String> values) {
        this.values = values;
    }

    public String getStringValue(String key) {
        return values.get(key);
    }

    public String getDeepLinkValue() {
        return getStringValue("deep_link_value");
    }

    public String getCampaign() {
        return getStringValue("campaign");
    }

    public String getAfSub1() {
        return getStringValue("af_sub1");
    }
}
