package com.altevik.android.okko_driver.ui.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/**
 * This only makes the status bar transparent and lets content draw behind it.
 */
fun changeStatusBarColor(activity: Activity) {
    setStatusBarTransparent(activity)
}

fun changeStatusBarTextColor(window: Window, dark: Boolean) {
    val windowInsetsController =
        WindowCompat.getInsetsController(window, window.decorView)
    // dark means a dark bar, so light appearance is turned off and icons turn light.
    windowInsetsController.isAppearanceLightStatusBars = !dark
}

fun setNavigationBarColorLight(window: Window, dark: Boolean) {
    val view: View = window.decorView
    // API 30 and later use the insets controller. Older versions toggle only the light-navigation
    // flag and keep the other flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowInsetsController = WindowCompat.getInsetsController(window, view)
        windowInsetsController.isAppearanceLightNavigationBars = !dark
    } else {
        if (dark) {
            // We want to change tint color to white again.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            @Suppress("DEPRECATION")
            view.systemUiVisibility =
                view.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        } else {
            // We want to change tint color to black.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            @Suppress("DEPRECATION")
            view.systemUiVisibility = view.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }
}

private fun setStatusBarTransparent(activity: Activity) {
    // The status bar colour takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    activity.window.statusBarColor =
        ContextCompat.getColor(activity, android.R.color.transparent)
    // Content extends under the system bars, so views must apply insets themselves.
    WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
