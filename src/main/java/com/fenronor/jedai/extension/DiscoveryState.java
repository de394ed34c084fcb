package com.fenronor.jedai.extension;

import java.net.MulticastSocket;
import java.util.Map;

/**
 * DiscoveryThread closes and nulls socket when its loop ends.
 */
public final class DiscoveryState
{
    public static volatile boolean running = true;
    public static MulticastSocket socket;
    public static Map<String, DeviceProfile> discoveredDevices;
}
