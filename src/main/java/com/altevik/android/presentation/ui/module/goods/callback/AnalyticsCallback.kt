/*
 * Contract for reporting increments, decrements and category openings by code.
 */
package com.altevik.android.presentation.ui.module.goods.callback

interface AnalyticsCallback {
    fun increment()
    fun decrement()
    fun categoryOpen(code: String)
}
