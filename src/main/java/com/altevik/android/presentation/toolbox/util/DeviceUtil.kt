package com.altevik.android.presentation.toolbox.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue

/**
 * Screen sizes and dp conversion for layout code. Sizes without an activity come from the system
 * display metrics; the status and navigation bars come from the platform's dimension resources.
 */
object DeviceUtil {

    @JvmStatic
    fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun dp2px(dp: Int): Int = dp2px(dp.toFloat())

    /** Width of the display in its current orientation. */
    @JvmStatic
    fun getDisplayWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** Height of the display in its current orientation, without the status bar. */
    @JvmStatic
    fun getDisplayHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The shorter side, which is the width in portrait. */
    @JvmStatic
    fun getDisplayPortraitWidth(): Int =
        Resources.getSystem().displayMetrics.let { minOf(it.widthPixels, it.heightPixels) }

    /** Full height of the activity's display, status bar included. */
    @JvmStatic
    fun getDisplayHeightWithStatusBar(activity: Activity?): Int {
        val display = activity?.windowManager?.defaultDisplay ?: return getDisplayHeight()
        val size = Point()
        display.getRealSize(size)
        return size.y
    }

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = systemDimension(activity, "status_bar_height")

    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int = systemDimension(activity, "navigation_bar_height")

    private fun systemDimension(activity: Activity, name: String): Int {
        val id = activity.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }
}
