/*
 * Activity extension that sets FLAG_LAYOUT_NO_LIMITS, so the window's layout may extend beyond the
 * screen bounds.
 */
package com.altevik.android.common.util

import android.view.WindowManager
import androidx.activity.ComponentActivity

fun ComponentActivity.fullScreen() {
    window.setFlags(
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
    )
}
