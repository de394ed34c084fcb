/*
 * Show or hide a toolbar; AuthNewActivity implements it by toggling its own toolbar.
 */
package com.altevik.android.presentation.ui.module.new_auth

interface ToolbarCallback {
    fun onToolbar(visible: Boolean)
}
