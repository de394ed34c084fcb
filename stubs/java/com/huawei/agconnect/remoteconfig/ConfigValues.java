/* Stand-in for AppGallery Connect's ConfigValues (no registry here serves it): fetched values. */
package com.huawei.agconnect.remoteconfig;

import java.util.Map;

public class ConfigValues {
    final Map<String, String> values;

    ConfigValues(Map<String, String> values) {
        this.values = values;
    }
}
