/*
 * Shows a bottom sheet with a confirm button and a close button. Confirm dismisses the sheet and
 * then calls the optional listener. Close and a back-press cancel only dismiss it. Callers set the
 * listener through the chaining setter before calling show, which adds the fragment under a fixed
 * tag.
 */
package com.altevik.android.presentation.ui.module.profile.user_profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.R

class OpenOkkoDriverDialog : BottomSheetDialogFragment() {

  /**
   * When no listener has been set, confirm only dismisses the sheet.
   */
  private var listener: OnDialogClickListener? = null

  override fun getTheme() = R.style.BottomSheetDialogTheme

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_open_okko_driver, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val btnConfirm = view.findViewById<View>(R.id.btn_got_to)
    val btnCancel = view.findViewById<View>(R.id.btn_close)
    getDialog()?.setOnCancelListener {
      dismiss()
    }

    btnConfirm.setOnClickListener {
      dismiss()
      // The sheet is dismissed before the activity is told.
      listener?.onConfirm()
    }

    btnCancel.setOnClickListener {
      // Cancelling runs the cancel listener set above, which also dismisses.
      dialog?.cancel()
      dismiss()
    }
  }

  /**
   * Returns this so the calls can chain, as in OpenOkkoDriverDialog().setOnDialogClickListener {
   * ... }.show(fm). Being a fun interface, the listener can be a lambda.
   */
  fun setOnDialogClickListener(listener: OnDialogClickListener): OpenOkkoDriverDialog {
    this.listener = listener
    return this
  }

  fun show(fragmentManager: FragmentManager) {
    super.show(fragmentManager, "OpenOkkoDriverDialog")
  }

  fun interface OnDialogClickListener {
    fun onConfirm()
  }

  companion object
}
