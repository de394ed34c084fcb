/*
 * Lets activities and fragments show and dismiss dialogs through one type, with listener
 * interfaces for clicks and dismissal.
 */
package com.altevik.android.okko_driver.ui.base

import androidx.fragment.app.FragmentManager

interface BaseDialogInterface {

    fun dismiss()
    fun showAllowingStateLoss(fragmentManager: FragmentManager?)

    interface OnDialogClickListener

    interface OnDialogDismissListener {

        fun onDialogDismiss(dialog: BaseDialogInterface)
    }
}
