/*
 * Takes a snapshot of device settings and hardware state and stores each value through MsList
 * entries, using the application context. Settings values are read first inside a nested try, then
 * location mode, display scale and audio volumes, and finally NFC state, which also goes into the
 * JemaDeepMs preferences. Boolean states are stored as MsList.DeepTrue or MsList.DeepFalse.
 */
package com.fenronor.jedai.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.media.AudioManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.provider.Settings;

import java.util.concurrent.locks.ReentrantLock;

public final class DeviceStateCollector {

    public static void collectDeviceState(Context context) {
        Context applicationContext = context.getApplicationContext();
        ReentrantLock stateLock = DeepMs.stateLock;
        SharedPreferences prefs = applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
        // Several settings reads below take no default and throw when the setting is missing. Such an
        // exception skips only the remaining settings entries; display, location and audio entries
        // are still recorded. NFC is read outside the block, so it is still recorded.
        try {
            // scaledDensity is the display density multiplied by the user font scale; it is
            // recorded below as ScreenZoomLevel.
            double fontScale = applicationContext.getResources().getDisplayMetrics().scaledDensity;
            int androidVersion = Build.VERSION.SDK_INT;
            try {
                double fontSize = Settings.System.getFloat(applicationContext.getContentResolver(), Settings.System.FONT_SCALE);
                int screenTimeout = Settings.System.getInt(applicationContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
                int btEnabled = Settings.Global.getInt(applicationContext.getContentResolver(), Settings.Global.BLUETOOTH_ON);
                int wifiEnabled = Settings.Global.getInt(applicationContext.getContentResolver(), Settings.Global.WIFI_ON);
                int bootCount = Settings.Global.getInt(applicationContext.getContentResolver(), "boot_count");
                // Unlike the reads above, this one passes a default of 0, so a missing ADB setting
                // counts as disabled instead of throwing.
                int adbEnabled = Settings.Global.getInt(applicationContext.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
                MsList.MsEntry.FontScale.setValue(applicationContext, fontSize);
                MsList.MsEntry.ScreenOffTimeoutMs.setValue(applicationContext, screenTimeout);
                // Any nonzero setting value counts as enabled, so a stored value of 2 also maps to
                // DeepTrue.
                MsList.MsEntry.IsBluetoothEnabled.setValue(applicationContext, btEnabled == 0 ? MsList.DeepFalse : MsList.DeepTrue);
                MsList.MsEntry.IsWifiEnabled.setValue(applicationContext, wifiEnabled == 0 ? MsList.DeepFalse : MsList.DeepTrue);
                MsList.MsEntry.IsUsbDebuggingEnabled.setValue(applicationContext, adbEnabled == 0 ? MsList.DeepFalse : MsList.DeepTrue);
                MsList.MsEntry.TotalReboots.setValue(applicationContext, bootCount);
            } catch (Exception e) {
                e.toString();
            }
            boolean locationEnabled = false;
            // API 28 added LocationManager.isLocationEnabled. Older versions compare
            // LOCATION_MODE, which defaults to off, against LOCATION_MODE_OFF.
            if (androidVersion >= 28) {
                LocationManager locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);
                locationEnabled = locationManager.isLocationEnabled();
            } else if (Settings.Secure.getInt(applicationContext.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF) {
                locationEnabled = true;
            }
            // A null AudioManager throws on the next line, and the outer catch then skips every
            // entry that would be recorded after this point in the block.
            AudioManager am = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
            int curVolumeMusic = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            int maxVolumeMusic = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolumeRing = am.getStreamVolume(AudioManager.STREAM_RING);
            int maxVolumeRing = am.getStreamMaxVolume(AudioManager.STREAM_RING);
            int curVolumeNotification = am.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
            int maxVolumeNotification = am.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
            // DeviceName is always recorded as an empty string.
            MsList.MsEntry.DeviceName.setValue(applicationContext, "");
            MsList.MsEntry.ScreenZoomLevel.setValue(applicationContext, fontScale);
            MsList.MsEntry.IsLocationEnabled.setValue(applicationContext, locationEnabled ? MsList.DeepTrue : MsList.DeepFalse);
            MsList.MsEntry.RingVolume.setValue(applicationContext, curVolumeRing);
            // This is float division: a ring volume of 5 with a maximum of 7 gives about 0.714. A
            // maximum of 0 yields NaN or Infinity rather than an exception.
            MsList.MsEntry.RingVolumeRatio.setValue(applicationContext, ((float) curVolumeRing) / maxVolumeRing);
            MsList.MsEntry.MusicVolume.setValue(applicationContext, curVolumeMusic);
            MsList.MsEntry.MusicVolumeRatio.setValue(applicationContext, ((float) curVolumeMusic) / maxVolumeMusic);
            MsList.MsEntry.NotificationsVolume.setValue(applicationContext, curVolumeNotification);
            MsList.MsEntry.NotificationsVolumeRatio.setValue(applicationContext, ((float) curVolumeNotification) / maxVolumeNotification);
        } catch (Exception e) {
            e.toString();
        }
        // NFC_SERVICE can yield null, and getDefaultAdapter returns null on devices without NFC,
        // so both are checked before the state is read.
        NfcManager nfcManager = (NfcManager) applicationContext.getSystemService(Context.NFC_SERVICE);
        if (nfcManager != null) {
            NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
            if (nfcAdapter != null) {
                MsList.MsEntry.IsNfcEnabled.setValue(applicationContext, nfcAdapter.isEnabled() ? MsList.DeepTrue : MsList.DeepFalse);
                // The same NFC state is also kept as a plain boolean under isNfcEnabled in the
                // preferences.
                prefs.edit().putBoolean("isNfcEnabled", nfcAdapter.isEnabled()).apply();
            }
        }
    }
}
