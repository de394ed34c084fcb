package com.fenronor.jedai.extension.ble.advertising;

/**
 * Builds a specific structure from one advertising field, or returns null when the field is not
 * of its kind.
 */
public interface AdvertisingStructureBuilder {
    AdvertisingStructure build(int length, int type, byte[] data);
}
