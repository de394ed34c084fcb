package com.fenronor.jedai.extension;

import android.Manifest;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.ParcelUuid;

import com.fenronor.jedai.common.ApplicationEvent;
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe;
import com.fenronor.jedai.extension.ble.advertising.AdvertisingParser;
import com.fenronor.jedai.extension.ble.advertising.AdvertisingStructure;
import com.fenronor.jedai.extension.ble.advertising.AdvertisingStructureBuilder;
import com.fenronor.jedai.extension.ble.advertising.BeaconAdvertisement;
import com.fenronor.jedai.extension.ble.advertising.TelemetryFrame;
import com.fenronor.jedai.extension.ble.advertising.UidFrame;
import com.fenronor.jedai.extension.ble.advertising.UrlFrame;
import com.fenronor.jedai.extension.ble.util.ByteArrayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Receives batched BLE scan results from the PendingIntent scan started in startBeaconScan. Each
 * result becomes stored last-seen values and a proximity event.
 */
public final class BeaconScanReceiver extends BroadcastReceiver {

    /**
     * scanner and appContext are shared statics set by startBeaconScan and stopBeaconScan.
     * scanCallback reads appContext, so one of those calls must run before callback results are
     * handled.
     */
    public static BluetoothLeScanner scanner;
    public static Context appContext;
    
    /**
     * Callback results take the same path as broadcast batches. stopBeaconScan stops this callback
     * as well as the PendingIntent scan.
     */
    public static final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public final void onScanResult(int callbackType, ScanResult scanResult) {
            super.onScanResult(callbackType, scanResult);
            handleScanResult(appContext, scanResult);
        }
    };

    /**
     * Does nothing unless BLUETOOTH_CONNECT is held, or the device is below API 31 and holds the
     * legacy BLUETOOTH permission.
     */
    public static void handleScanResult(Context context, ScanResult scanResult) {
        Context applicationContext = context.getApplicationContext();
        boolean hasConnect = PermissionUtil.hasPermission(applicationContext, Manifest.permission.BLUETOOTH_CONNECT);
        boolean hasBluetooth = PermissionUtil.hasPermission(applicationContext, Manifest.permission.BLUETOOTH);
        if (hasConnect || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetooth)) {
            scanResult.getDevice().getName();
            int txPower = scanResult.getTxPower();
            ParcelUuid[] uuids = scanResult.getDevice().getUuids();
            if (uuids != null && uuids.length != 0) {
                for (int i = 0; i < uuids.length; ++i) {
                    ParcelUuid parcelUuid = uuids[i];
                    parcelUuid.getUuid();
                }
            }
            ScanRecord scanRecord = scanResult.getScanRecord();
            // The result carries no TX power, so it is taken from the advertised frames
            if (txPower == ScanResult.TX_POWER_NOT_PRESENT) {
                AdvertisingParser parser = AdvertisingParser.instance;
                byte[] bytes = scanRecord.getBytes();
                ArrayList<AdvertisingStructure> structures;
                if (bytes == null) {
                    structures = null;
                } else {
                    int length = bytes.length;
                    structures = new ArrayList<>();
                    if (length >= 0 && bytes.length > 0) {
                        int end = Math.min(length, bytes.length);
                        int fieldLength;
                        // Each advertising field is a length byte, a type byte and length-1 data
                        // bytes. For 02 01 06 the length is 2, the type is 0x01 and there is one
                        // data byte. fieldLength is incremented at the end of the loop, so the
                        // next field starts 3 bytes later.
                        for (int pos = 0; pos < end; pos += fieldLength) {
                            fieldLength = bytes[pos] & 0xff;
                            // A zero length marks trailing padding, and a length larger than the
                            // bytes left after it marks a truncated record. Both end parsing, and
                            // the fields already read are kept.
                            if (fieldLength == 0 || end - pos - 1 < fieldLength) {
                                break;
                            }
                            int type = bytes[pos + 1] & 0xff;
                            byte[] data = Arrays.copyOfRange(bytes, pos + 2, pos + fieldLength + 1);
                            List builders = (List) parser.builders.get(type);
                            AdvertisingStructure structure;
                            if (builders != null) {
                                // Builders for a type are tried in list order and the first
                                // non-null result wins. If none accepts the data, a generic
                                // AdvertisingStructure keeps it.
                                Iterator iterator = builders.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        structure = new AdvertisingStructure(fieldLength, type, data);
                                        break;
                                    }
                                    structure = ((AdvertisingStructureBuilder) iterator.next()).build(fieldLength, type, data);
                                } while (structure == null);
                            } else {
                                structure = new AdvertisingStructure(fieldLength, type, data);
                            }
                            structures.add(structure);
                            fieldLength++;
                        }
                    }
                }
                // Later frames overwrite earlier ones, so the TX power of the last UID, URL or
                // other beacon frame is used. Telemetry frames are skipped. If no frame supplies
                // one, txPower stays TX_POWER_NOT_PRESENT.
                txPower = ScanResult.TX_POWER_NOT_PRESENT;
                for (AdvertisingStructure item : structures) {
                    if (item instanceof UidFrame) {
                        UidFrame frame = (UidFrame) item;
                        txPower = frame.txPower;
                        // Id fields are filled only while null, so a frame decoded before keeps
                        // its cached bytes and strings. The namespace and instance ranges meet at
                        // offset 14, and the beacon id range spans both.
                        if (frame.namespaceBytes == null) {
                            frame.namespaceBytes = ByteArrayUtils.copyRange(4, 14, frame.data);
                        }
                        byte[] namespaceBytes = frame.namespaceBytes;
                        if (frame.namespaceId == null) {
                            if (namespaceBytes == null) {
                                frame.namespaceBytes = ByteArrayUtils.copyRange(4, 14, frame.data);
                            }
                            frame.namespaceId = ByteArrayUtils.toHexString(frame.namespaceBytes);
                        }
                        if (frame.instanceBytes == null) {
                            frame.instanceBytes = ByteArrayUtils.copyRange(14, 20, frame.data);
                        }
                        byte[] instanceBytes = frame.instanceBytes;
                        if (frame.instanceId == null) {
                            if (instanceBytes == null) {
                                frame.instanceBytes = ByteArrayUtils.copyRange(14, 20, frame.data);
                            }
                            frame.instanceId = ByteArrayUtils.toHexString(frame.instanceBytes);
                        }
                        if (frame.beaconIdBytes == null) {
                            frame.beaconIdBytes = ByteArrayUtils.copyRange(4, 20, frame.data);
                        }
                        byte[] beaconIdBytes = frame.beaconIdBytes;
                        if (frame.beaconId == null) {
                            if (beaconIdBytes == null) {
                                frame.beaconIdBytes = ByteArrayUtils.copyRange(4, 20, frame.data);
                            }
                            frame.beaconId = ByteArrayUtils.toHexString(frame.beaconIdBytes);
                        }
                        continue;
                    }
                    if (item instanceof UrlFrame) {
                        UrlFrame urlFrame = (UrlFrame) item;
                        txPower = urlFrame.txPower;
                        urlFrame.url.toString();
                        continue;
                    }
                    if (item instanceof TelemetryFrame || !(item instanceof BeaconAdvertisement)) {
                        continue;
                    }
                    txPower = ((BeaconAdvertisement) item).txPower;
                }
            }
            if (txPower != ScanResult.TX_POWER_NOT_PRESENT) {
                Math.pow(2.0, ((double) txPower - scanResult.getRssi()) / 6.0);
            }
            if (applicationContext != null) {
                ReentrantLock pairedLock = DeepMs.stateLock;
                // The scan time is stored in wall-clock milliseconds and the RSSI as a long.
                SharedPreferences sp = applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);
                sp.edit().putLong("last_ble_scan_time", System.currentTimeMillis()).apply();
                sp.edit().putLong("last_ble_scan_rssi", scanResult.getRssi()).apply();
            }
            // SecondsSinceSeenBeacon resets to 0 on every result, while LastSeenBeaconRssi takes
            // the latest RSSI.
            MsList.MsEntry.LastSeenBeaconRssi.setValue(applicationContext, scanResult.getRssi());
            MsList.MsEntry.SecondsSinceSeenBeacon.setValue(applicationContext, 0);
            long rssi = scanResult.getRssi();
            ApplicationEvent evt = new ApplicationEvent(MsList.BT_Proximity);
            evt.addParameter(MsList.ApplicationEvent_BeaconProximityRssi, rssi);
            evt.markAsInternal();
            JedAIApiWrapperThreadSafe.getInstance().postApplicationEvent(evt);
        }
    }

    /**
     * Scans only for devices whose names are stored under ble_device_names. With no stored names,
     * no scan starts and any earlier scan is left as it is.
     */
    public static void startBeaconScan(Context context) {
        BluetoothAdapter adapter;

        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        ReentrantLock pairedLock = DeepMs.stateLock;
        SharedPreferences sp = applicationContext.getSharedPreferences("JemaDeepMs", Context.MODE_PRIVATE);

        adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter.getBluetoothLeScanner();
        Set<String> devices = sp.getStringSet("ble_device_names", null);

        if (devices != null) {
            ArrayList<String> paired_devices_names = new ArrayList<>(devices);

            if (paired_devices_names.size() > 0) {
                ArrayList<ScanFilter> filters = new ArrayList<>();

                for (String device_name : paired_devices_names) {
                    // One filter per stored name; a result that matches any one of them is
                    // reported.
                    ScanFilter scanFilter = new ScanFilter.Builder().setDeviceName(device_name).build();
                    filters.add(scanFilter);
                }

                ScanSettings settings;
                PendingIntent pendingIntent;

                settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build();

                Intent intent = new Intent(context, BeaconScanReceiver.class);
                // The action, request code 7535 and flags must match those in stopBeaconScan so
                // both calls refer to the same PendingIntent. onReceive drops broadcasts with any
                // other action.
                intent.setAction("Beacons_Update");
                int pendingIntentFlags;
                // The flag value differs from API 31 on; keep both branches identical to those in
                // stopBeaconScan.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentFlags = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                pendingIntent = PendingIntent.getBroadcast(context, 7535, intent, pendingIntentFlags);

                boolean hasScan = PermissionUtil.hasPermission(context, Manifest.permission.BLUETOOTH_SCAN);
                boolean hasBluetooth = PermissionUtil.hasPermission(context, Manifest.permission.BLUETOOTH);
                if (scanner != null && (hasScan || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetooth))) {
                    // Stopping first makes a repeated call restart the scan with the current name
                    // list instead of leaving the earlier registration active.
                    scanner.stopScan(pendingIntent);
                    scanner.startScan(filters, settings, pendingIntent);
                }
            }
        }
    }

    /**
     * Stops both the PendingIntent scan and the callback scan. scanner is cleared even when a
     * permission is missing and nothing was stopped.
     */
    public static void stopBeaconScan(Context context) {
        BluetoothAdapter bluetoothAdapter;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        appContext = context.getApplicationContext();

        if (scanner != null) {
            boolean hasScan = PermissionUtil.hasPermission(context, Manifest.permission.BLUETOOTH_SCAN);
            boolean hasBluetooth = PermissionUtil.hasPermission(context, Manifest.permission.BLUETOOTH);
            if (hasScan || (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasBluetooth)) {

                int pendingIntentFlags;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntentFlags = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
                }
                Intent intent = new Intent(appContext, BeaconScanReceiver.class);
                intent.setAction("Beacons_Update");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 7535, intent, pendingIntentFlags);
                scanner.stopScan(pendingIntent);
                if (scanCallback != null) {
                    scanner.stopScan(scanCallback);
                }
            }
        }
        scanner = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context applicationContext = context.getApplicationContext();
        if (intent != null && "Beacons_Update".equals(intent.getAction())) {
            // This is the extra under which the platform delivers a batch to a PendingIntent scan.
            // A missing list is ignored.
            ArrayList<ScanResult> results = intent.getParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
            if (results != null) {
                Iterator iterator = results.iterator();
                while (iterator.hasNext()) {
                    handleScanResult(applicationContext, (ScanResult) iterator.next());
                }
            }
        }
    }
}
