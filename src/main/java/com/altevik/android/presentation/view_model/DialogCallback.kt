/*
 * A single-method callback that hands a dialog implementing BaseDialogInterface to the listener.
 */
package com.altevik.android.presentation.view_model

import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface

interface DialogCallback {
    fun onDialog(dialog: BaseDialogInterface)
}
