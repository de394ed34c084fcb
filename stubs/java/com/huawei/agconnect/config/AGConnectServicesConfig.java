/*
 * Stand-in for AppGallery Connect's AGConnectServicesConfig (no registry here serves it). On a
 * device it reads agconnect-services.json; here each path is the setting
 * stub.agconnect-services.<path> (a Java system property), e.g.
 * -Dstub.agconnect-services.client/app_id=123; an unset path gives null.
 */
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return System.getProperty("stub.agconnect-services." + path);
    }
}
