/*
 * Receives the password that was typed when Save is pressed.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_password

interface PasswordChange {
    fun onPasswordEntered(password: String)
}
