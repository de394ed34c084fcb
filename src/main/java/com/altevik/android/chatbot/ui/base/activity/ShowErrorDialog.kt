/*
 * Declares the single call used to show an Errors value to the user.
 */
package com.altevik.android.chatbot.ui.base.activity

import com.altevik.android.common.ui.error.Errors

interface ShowErrorDialog {

    fun showErrorDialog(error: Errors)
}
