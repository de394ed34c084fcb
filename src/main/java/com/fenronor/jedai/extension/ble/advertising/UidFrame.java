package com.fenronor.jedai.extension.ble.advertising;

/**
 * Eddystone-UID frame. The data holds the 16-bit service UUID (2 bytes), the frame type, the TX
 * power, a 10-byte namespace and a 6-byte instance. The ids are filled in by the reader on demand.
 */
public final class UidFrame extends BeaconAdvertisement {
    public byte[] namespaceBytes;
    public String namespaceId;
    public byte[] instanceBytes;
    public String instanceId;
    public byte[] beaconIdBytes;
    public String beaconId;

    public UidFrame(int length, int type, byte[] data) {
        super(length, type, data, data[3]);
    }
}
