/*
 * Callback contract for a single account-change click that takes no arguments and returns nothing.
 */
package com.altevik.android.okko_driver.ui.view.compose

interface OnChangeAccountListener {
    fun onChangeAccountClick()
}
