/*
 * Callback interface of overloaded event, callback, update and location methods. They receive
 * plain values, Bluetooth device events, three floats with a timestamp, Location objects, and the
 * DeviceEvents and SystemEvents types.
 */
package com.fenronor.jedai.core.internal;

import android.bluetooth.BluetoothDevice;
import android.location.Location;

public interface EventCallbacks {
    void onEvent(int value);
    
    void onEvent(BluetoothDevice device, int code, int value);
    
    void onEvent(DeviceEvents.Manifest manifest);
    
    void onEvent(DeviceEvents.StatusEvent event);

    void onCallback(DeviceEvents.ChangeEvent event);

    void onCallback(SystemEvents.Manifest manifest);

    void onUpdate(float x, float y, float z, long timestamp);

    void onUpdate(int value, boolean flag, long timestamp);

    void onUpdate(Location location);

    void onLocation(Location location);

    void onLocation(SystemEvents.StatusEvent event);
}
