package com.altevik.android.common.constant

import android.Manifest
import android.os.Build

/**
 * Top-level mutable flag shared across the process; false until something sets it.
 */
var isDronopadEnabled = false

object ConstantKt {
    /**
     * Reading the gallery needs READ_MEDIA_IMAGES from Android 13 on, READ_EXTERNAL_STORAGE before.
     */
    val READ_MEDIA_PERMISSIONS: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
}
