package com.fenronor.jedai.extension.ble.advertising;

/**
 * An advertising field that carries the beacon's calibrated TX power (dBm at 0 m).
 */
public class BeaconAdvertisement extends AdvertisingStructure {
    public final int txPower;

    public BeaconAdvertisement(int length, int type, byte[] data, int txPower) {
        super(length, type, data);
        this.txPower = txPower;
    }
}
