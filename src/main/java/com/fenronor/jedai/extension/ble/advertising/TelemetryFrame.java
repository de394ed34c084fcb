package com.fenronor.jedai.extension.ble.advertising;

/**
 * Eddystone-TLM frame (battery, temperature and counters). It carries no TX power; the field is 0.
 */
public final class TelemetryFrame extends BeaconAdvertisement {
    public TelemetryFrame(int length, int type, byte[] data) {
        super(length, type, data, 0);
    }
}
