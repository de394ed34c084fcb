package com.altevik.android.presentation.toolbox.util

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/**
 * Status bar colour and icon mode of an activity's window. A null activity (a fragment that is no
 * longer attached) is ignored.
 */
object StatusBarUtils {

    /**
     * Paints the status bar. With changeTextColorToBlack the icons turn dark, for light colours;
     * otherwise they turn light.
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBarColor(activity: Activity?, @ColorRes colorResId: Int, changeTextColorToBlack: Boolean = false) {
        val window = activity?.window ?: return
        window.statusBarColor = ContextCompat.getColor(activity, colorResId)
        setIconsMode(activity, !changeTextColorToBlack)
    }

    /** The current status bar colour, 0 without an activity. */
    @JvmStatic
    fun getStatusBarColor(activity: Activity?): Int = activity?.window?.statusBarColor ?: 0

    /** Light icons for dark bars, dark icons otherwise. */
    @JvmStatic
    fun setIconsMode(activity: Activity?, lightIcons: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
    }
}
