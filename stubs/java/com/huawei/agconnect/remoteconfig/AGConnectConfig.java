/*
 * Stand-in for AppGallery Connect's remote config (no registry here serves it, and there is no
 * config server here). fetch() reads the values from the settings stub.agconnect.<key> (Java
 * system properties, e.g. -Dstub.agconnect.aos_prod_app_version=9000); apply() makes them the
 * values that getValueAsLong answers. A key that has no value answers 0, as the library does for
 * a key without a value or default; no value is set here.
 */
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {
    private static final String PREFIX = "stub.agconnect.";
    private static AGConnectConfig instance;

    private Map<String, String> applied = new HashMap<>();

    private AGConnectConfig() {
    }

    public static synchronized AGConnectConfig getInstance() {
        if (instance == null) instance = new AGConnectConfig();
        return instance;
    }

    public Task<ConfigValues> fetch(long intervalSeconds) {
        Map<String, String> values = new HashMap<>();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(PREFIX)) values.put(name.substring(PREFIX.length()), System.getProperty(name));
        }
        TaskCompletionSource<ConfigValues> source = new TaskCompletionSource<>();
        source.setResult(new ConfigValues(values));
        return source.getTask();
    }

    public synchronized void apply(ConfigValues values) {
        applied = new HashMap<>(values.values);
    }

    public synchronized long getValueAsLong(String key) {
        String value = applied.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
