/*
 * Receives the phone number text submitted by AddPhoneScreen's button.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.collect_phone

interface OnPhone {
    fun onPhone(phone: String)
}
