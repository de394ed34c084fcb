package com.fenronor.jedai.extension.ble.advertising;

/**
 * One field of a BLE advertising record: its length byte, its type byte and the data bytes after
 * the type.
 */
public class AdvertisingStructure {
    public final int length;
    public final int type;
    public final byte[] data;

    public AdvertisingStructure(int length, int type, byte[] data) {
        this.length = length;
        this.type = type;
        this.data = data;
    }
}
