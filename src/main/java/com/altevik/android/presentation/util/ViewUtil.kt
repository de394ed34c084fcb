/*
 * Provides View and BaseQuickAdapter extensions that drop repeated clicks within a time window,
 * 500 ms by default, plus shortcuts for setting visibility. Each debounced setter installs a new
 * listener, which replaces any earlier one. Each listener keeps its own last-click time in its
 * closure, so separate views do not share a window.
 */
package com.altevik.android.presentation.util

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object ViewUtil {
    fun View.clickWithDebounce(listener: View.OnClickListener) {
        clickWithDebounce(500L, listener)
    }

    fun BaseQuickAdapter<*, *>.itemClickWithDebounce(listener: BaseQuickAdapter.OnItemClickListener) {
        itemClickWithDebounce(500L, listener)
    }

    fun clickWithDebounce(views: Array<View>, listener: View.OnClickListener) {
        clickWithDebounce(500L, views, listener)
    }

    // Ignores item clicks arriving within [delay] ms of the last handled one.
    fun BaseQuickAdapter<*, *>.itemClickWithDebounce(delay: Long, listener: BaseQuickAdapter.OnItemClickListener) {
        // Starting at 0 lets the first click pass. With delay 500, clicks at t and t+500 ms let
        // only the first through, because the test is strictly greater, while t+501 passes.
        var lastClickTime = 0L
        setOnItemClickListener { adapter, view, position ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > delay) {
                listener.onItemClick(adapter, view, position)
                lastClickTime = currentTime
            }
        }
    }

    // Ignores clicks arriving within [delay] ms of the last handled one.
    fun View.clickWithDebounce(delay: Long, listener: View.OnClickListener) {
        var lastClickTime = 0L
        setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > delay) {
                listener.onClick(this@clickWithDebounce)
                lastClickTime = currentTime
            }
        }
    }

    /**
     * Every view gets its own timestamp, so a quick click on a second view is still handled.
     */
    fun clickWithDebounce(delay: Long, views: Array<View>, listener: View.OnClickListener) {
        for (view in views) {
            view.clickWithDebounce(delay, listener)
        }
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * False gives GONE rather than INVISIBLE, so the view takes no layout space.
     */
    fun View.visibleOrGone(visible: Boolean) {
        if (visible) {
            visibility = View.VISIBLE
            return
        }
        visibility = View.GONE
    }

}
