/*
 * Holds a link's color string, null if unset, and underline flag.
 */
package com.altevik.android.common.util

internal data class LinkStyle(val color: String?, val isUnderlined: Boolean)
