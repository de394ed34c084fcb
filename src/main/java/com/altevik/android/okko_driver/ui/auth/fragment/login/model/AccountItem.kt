/*
 * One saved account for the saved-accounts list: login, password and company name.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login.model

data class AccountItem(
    val userLogin: String,
    val pass: String,
    val companyName: String
)
