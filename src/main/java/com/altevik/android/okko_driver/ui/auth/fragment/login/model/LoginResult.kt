/*
 * Login outcome: the next auth step plus the credentials, phone and save choice it carries, with
 * all fields null by default.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login.model

import com.altevik.android.okko_driver.ui.auth.AuthFlow

data class LoginResult(
    val authFlow: AuthFlow? = null,
    val userLogin: String? = null,
    val password: String? = null,
    val userPhone: String? = null,
    val save: Boolean? = null,
    val passwordChanged: Boolean? = null
)
