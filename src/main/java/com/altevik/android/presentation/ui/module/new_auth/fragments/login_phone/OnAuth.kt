/*
 * Callbacks from the login screen UI to its hosting fragment.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.login_phone

interface OnAuth {
    fun onPhone(phone: String)
    fun onFingerPrintClick()
}
