package com.altevik.android.eyeforaneye.ui.base

/**
 * What the game's error dialogs hand back to their screen: a report of the shown message, and the
 * close button.
 */
interface ErrorCallback {

    fun onErrorReport(message: String)

    fun onErrorBtCloseClick()
}
