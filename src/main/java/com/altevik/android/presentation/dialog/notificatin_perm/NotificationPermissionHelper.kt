/*
 * Decides whether to ask for notification permission, from live system state plus two values in a
 * private preferences file: when the user was last asked, and a flag for a refused request.
 * checkNotificationPermissionState is the entry point and passes one of four integer codes to its
 * consumer. saveIfDeniedForever takes the grant results of a request and raises the flag, which
 * isPermissionDeniedForever reads later.
 */
package com.altevik.android.presentation.dialog.notificatin_perm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import com.altevik.android.common.util.openNotificationSettings

private const val PREFS_NAME = "fishka.notification"
private const val KEY_LAST_TIME = "notificationLastAskedTime"
private const val KEY_DENIED = "notificationPermissionWasDenied"

/**
 * Permission counts as granted only when app-level notifications are on and not every channel is
 * silenced.
 */
fun AppCompatActivity.isPermissionGranted(): Boolean =
    NotificationManagerCompat.from(this).areNotificationsEnabled() &&
            !areChannelsBlocked(this)

private fun AppCompatActivity.isNotificationRational(): Boolean =
    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)

fun AppCompatActivity.moveToSettings() {
    openNotificationSettings(this)
}

/**
 * Returns true only when at least one channel exists and each one has IMPORTANCE_NONE. A missing
 * service or an empty channel list gives false.
 */
private fun areChannelsBlocked(caller: AppCompatActivity): Boolean {
    val notificationManager =
        caller.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return false
    val notificationChannels = notificationManager.notificationChannels
    if (notificationChannels.isNullOrEmpty()) return false
    return notificationChannels.all { it.importance == NotificationManager.IMPORTANCE_NONE }
}

fun AppCompatActivity.requestPermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        1004
    )
}

fun Context.setLastAskedTime() {
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .putLong(KEY_LAST_TIME, System.currentTimeMillis())
        .apply()
}

/**
 * Long.MAX_VALUE comes back when no time was ever stored, and isNeedAskByTime treats that as due.
 */
fun Context.getLastAskedTime(): Long =
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .getLong(KEY_LAST_TIME, Long.MAX_VALUE)

fun AppCompatActivity.isNeedAskByTime(): Boolean {
    val lastTime = this.getLastAskedTime()
    return if (lastTime == Long.MAX_VALUE) {
        true
    } else {
        // Ask again after roughly a month
        (System.currentTimeMillis() - lastTime) > 2_629_008_000L
    }
}

fun Context.setNotificationWasDeniedForever(isDenied: Boolean = true) {
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .edit()
        .putBoolean(KEY_DENIED, isDenied)
        .apply()
}

fun Context.isNotificationDeniedForever(): Boolean =
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        .getBoolean(KEY_DENIED, false)

/**
 * On Android 13 and later, an empty result array counts as a refusal too. The flag is only set to
 * true here and is never cleared.
 */
fun AppCompatActivity.saveIfDeniedForever(grantResults: IntArray) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        (grantResults.isEmpty() || grantResults.first() != PackageManager.PERMISSION_GRANTED)
    ) {
        this.setNotificationWasDeniedForever()
    }
}

/**
 * All three must hold: the permission is still not granted, a refusal was recorded, and the system
 * no longer offers a rationale.
 */
fun AppCompatActivity.isPermissionDeniedForever(): Boolean =
    !this.isPermissionGranted() &&
            this.isNotificationDeniedForever() &&
            !this.isNotificationRational()

fun checkNotificationPermissionState(
    context: AppCompatActivity,
    consumer: (Int) -> Unit
) {
    val isGranted = context.isPermissionGranted()
    // Granted gives 123456. Not granted and not yet due gives 456234. Due below Android 13 gives
    // 456373. Due on 13 or later gives 456373 if denied forever, else 987946.
    val result = if (!isGranted && context.isNeedAskByTime()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context.isPermissionDeniedForever()) {
                // Stamping the time restarts the wait, so this result is not reported again until
                // the interval passes.
                context.setLastAskedTime()
                456373
            } else {
                987946
            }
        } else 456373
    } else if (isGranted) 123456 else 456234

    consumer(result)
}
