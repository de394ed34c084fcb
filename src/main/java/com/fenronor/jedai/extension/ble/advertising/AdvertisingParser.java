package com.fenronor.jedai.extension.ble.advertising;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds, per advertising field type, the builders tried in order on a field of that type.
 * Eddystone frames come as service data (type 0x16) for the 16-bit UUID 0xFEAA; the frame type
 * byte selects UID (0x00), URL (0x10) or TLM (0x20).
 */
public final class AdvertisingParser {
    public static final AdvertisingParser instance = new AdvertisingParser();

    private static final int SERVICE_DATA_16 = 0x16;

    public final HashMap<Integer, List<AdvertisingStructureBuilder>> builders = new HashMap<>();

    private AdvertisingParser() {
        List<AdvertisingStructureBuilder> serviceData = new ArrayList<>();
        serviceData.add(AdvertisingParser::buildEddystone);
        builders.put(SERVICE_DATA_16, serviceData);
    }

    private static AdvertisingStructure buildEddystone(int length, int type, byte[] data) {
        // Little-endian 0xFEAA, then the frame type.
        if (data.length < 4 || (data[0] & 0xff) != 0xAA || (data[1] & 0xff) != 0xFE) {
            return null;
        }
        switch (data[2] & 0xff) {
            case 0x00:
                return data.length >= 20 ? new UidFrame(length, type, data) : null;
            case 0x10:
                return data.length >= 5 ? new UrlFrame(length, type, data) : null;
            case 0x20:
                return new TelemetryFrame(length, type, data);
            default:
                return null;
        }
    }
}
