package com.altevik.android.presentation.toolbox.util

import android.view.View

/**
 * Shows or hides views that may be missing (a null view is skipped).
 */
fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun visibleViews(vararg views: View?) {
    views.forEach { visible(it) }
}
