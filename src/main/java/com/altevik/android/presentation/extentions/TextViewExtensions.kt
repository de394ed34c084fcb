/*
 * Gives the four compound drawable resource ids a default of 0, so callers name only the sides
 * they set, and returns the view.
 */
package com.altevik.android.presentation.extentions

import android.widget.TextView

fun TextView.setCompoundDrawablesWithIntrinsicBounds(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
) = this.apply {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
