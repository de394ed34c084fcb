package com.fenronor.jedai.extension

/** Set while a Wi-Fi proximity scan of DeviceFinder runs; shutdown clears it. */
object WifiScanTask {
    @JvmField
    var active = false
}

/** Set while a Bluetooth proximity scan of DeviceFinder runs; shutdown clears it. */
object BluetoothScanTask {
    @JvmField
    var active = false
}

/** Set while a LAN discovery of DiscoveryManager runs; shutdown clears it and the scan ends early. */
object LanScanTask {
    @JvmField
    var active = false
}
