/*
 * Holds three private permission arrays, for foreground location, background location and activity
 * recognition. requestNeededPermission invokes the supplied callback immediately on the calling
 * thread.
 */
package com.altevik.android.presentation.ui.module.auth.splash

import android.Manifest

private val FOREGROUND = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

private val BACKGROUND = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

private val ACTIVITY_RECOGNITION = arrayOf(Manifest.permission.ACTIVITY_RECOGNITION)

fun requestNeededPermission(runnable: () -> Unit) {
    runnable()
}
