package com.altevik.android.presentation.ui.module.base.activity

import com.altevik.android.common.ui.error.Errors

/**
 * BaseActKt maps each Errors case to its dialog and then clears the error.
 */
interface ShowErrorDialog {

    /**
     * показывает диалог для ошибки
     *
     * @param error - модель ошибки
     */
    fun showErrorDialog(error: Errors)
}
