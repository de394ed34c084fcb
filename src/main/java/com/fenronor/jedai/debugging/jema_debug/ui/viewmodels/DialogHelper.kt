/*
 * Builds and shows a confirmation dialog using the clear title and message strings, and runs the
 * given action only when the yes button is tapped.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.fenronor.jedai.debugging.R

object DialogHelper {

    fun actionDialog(context: Context, action: () -> Unit){
            val builder = AlertDialog.Builder(context)
            builder.setTitle(context.applicationContext.getString(R.string.dialog_clear_title))
            builder.setMessage(context.applicationContext.getString(R.string.dialog_clear_msg))
            // The back button and taps outside the dialog cannot close it, so the user must choose
            // one of the two buttons.
            builder.setCancelable(false)
            builder.setPositiveButton(
                context.applicationContext.getString(R.string.dialog_action_yes)
            ) { dialogInterface, _ ->
                action()
                // The action runs first and the dialog is dismissed afterwards.
                dialogInterface.dismiss()
            }
            builder.setNegativeButton(
                context.applicationContext.getString(R.string.dialog_action_cancel)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            builder.show()
    }
}
