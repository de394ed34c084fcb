/*
 * Answers the presence check by reading the BLE presence flag from the injected device properties
 * on every call, with no caching.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;

public final class BlePresence implements PresenceCheck {

    private final DeviceProperties deviceProperties;

    public BlePresence(DeviceProperties deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    @Override
    public final boolean isPresent() {
        return deviceProperties.isBlePresent();
    }
}
