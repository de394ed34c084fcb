/*
 * One-off events the login screen sends through a channel instead of through state.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login.model

sealed interface LoginAction {
    object ReturnToFishka: LoginAction
}
