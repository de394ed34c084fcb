/*
 * Holds a link's CSS color string, if any, and its underline flag.
 */
package com.altevik.android.eyeforaneye.ui.util

internal data class LinkStyle(
    val color: String?,
    val isUnderlined: Boolean
)
