/*
 * Callback interface for the auth flow: it hands over login, password and save flag on navigation,
 * plus back and enter actions.
 */
package com.altevik.android.okko_driver.callback

interface AuthFlowCallBack {
    fun onNavigateToMainScreen(
        passwordChanged: Boolean?,
        login: String,
        password: String,
        save: Boolean
    )

    val authAction: String?
    fun onBackToFishkaClick()
    fun onBackToFishkaConfirmed()
    fun onEnterSystemClick()
}
