/*
 * Stand-in for HMS Core Map Kit's MapsInitializer (no registry here serves it). The key is kept;
 * no map service is reached with it.
 */
package com.huawei.hms.maps;

public final class MapsInitializer {
    static String apiKey;

    private MapsInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
