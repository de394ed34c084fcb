package com.fenronor.jedai.extension

import android.Manifest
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
        "LocationPermissionGranted" to Manifest.permission.ACCESS_FINE_LOCATION,
        "BackgroundLocationPermissionGranted" to Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        "ActivityRecognitionPermissionGranted" to Manifest.permission.ACTIVITY_RECOGNITION,
        "CameraPermissionGranted" to Manifest.permission.CAMERA,
        "CallLogsPermissionGranted" to Manifest.permission.READ_CALL_LOG,
        "MicrophonePermissionGranted" to Manifest.permission.RECORD_AUDIO,
        "ContactsPermissionGranted" to Manifest.permission.READ_CONTACTS,
        "CalendarPermissionGranted" to Manifest.permission.READ_CALENDAR,
        "NearbyPermissionGranted" to Manifest.permission.BLUETOOTH_SCAN,
        "StoragePermissionGranted" to Manifest.permission.READ_EXTERNAL_STORAGE,
    )

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
