/*
 * Authentication paths, kept by name and passed as serializable extras.
 */
package com.altevik.android.presentation.ui.module.new_auth

import androidx.annotation.Keep

@Keep
enum class AuthFlow {
    AddPhone, Unknown, Login, PreRegisteredOnCashDesk, Registration, Relogin
}
