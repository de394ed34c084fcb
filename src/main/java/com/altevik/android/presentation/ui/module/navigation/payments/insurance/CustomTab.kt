/*
 * Holds the custom-tab helpers: isChromeAvailable always returns false, and the two open methods
 * have empty bodies, so calling them has no effect.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.insurance

import android.content.Context

object CustomTab {
    fun isChromeAvailable(context: Context): Boolean = false

    fun openChrome(Context: Context, url: String) {}

    fun showGoogleChromeCustomTab(context: Context, cardNumber: String?, section: String, source: String) {}
}
