package com.fenronor.jedai.extension

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks for DeepMs. permissionMap pairs each "...PermissionGranted" micro-segment
 * (see MsList) with the Android permission it reports.
 */
object PermissionUtil {

    @JvmField
    val permissionMap: HashMap<String, String> = hashMapOf(
        "LocationPermissionGranted" to "android.permission.ACCESS_FINE_LOCATION",
        "BackgroundLocationPermissionGranted" to "android.permission.ACCESS_BACKGROUND_LOCATION",
        "ActivityRecognitionPermissionGranted" to "android.permission.ACTIVITY_RECOGNITION",
        "CameraPermissionGranted" to "android.permission.CAMERA",
        "CallLogsPermissionGranted" to "android.permission.READ_CALL_LOG",
        "MicrophonePermissionGranted" to "android.permission.RECORD_AUDIO",
        "ContactsPermissionGranted" to "android.permission.READ_CONTACTS",
        "CalendarPermissionGranted" to "android.permission.READ_CALENDAR",
        "NearbyPermissionGranted" to "android.permission.BLUETOOTH_SCAN",
        "StoragePermissionGranted" to "android.permission.READ_EXTERNAL_STORAGE",
    )

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
