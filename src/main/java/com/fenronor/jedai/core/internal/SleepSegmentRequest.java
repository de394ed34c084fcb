/*
 * FeatureCondition that is enabled exactly when the injected DeviceProperties reports support,
 * checked afresh on every isEnabled call.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

public final class SleepSegmentRequest implements FeatureCondition {
    private final DeviceProperties deviceProperties;

    public SleepSegmentRequest(DeviceProperties deviceProperties) {
        this.deviceProperties = deviceProperties;
    }
    @Override
    public boolean isEnabled() {
        return deviceProperties.isSupported();
    }

}
