/*
 * Enumerates the authentication paths that screens receive as their flow navigation argument.
 */
package com.altevik.android.okko_driver.ui.auth

import androidx.annotation.Keep

@Keep
enum class AuthFlow {
    Unknown,
    TwoFa,
    CreateNewPassword,
    RenewPassword,
    ChangePassword,
    MainScreen
}
