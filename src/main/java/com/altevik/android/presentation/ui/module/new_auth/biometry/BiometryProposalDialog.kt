/*
 * Shows a bottom sheet that offers to turn on biometric login. The caller sets a listener with the
 * chaining setter and then calls show. The close button and a cancel both dismiss without calling
 * the listener, while the confirm button dismisses and then calls onConfirm.
 */
package com.altevik.android.presentation.ui.module.new_auth.biometry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.R

@Suppress("MemberVisibilityCanBePrivate")
class BiometryProposalDialog : BottomSheetDialogFragment() {
    companion object

    /**
     * Set only through setOnDialogClickListener and not kept in the fragment's arguments, so a
     * fragment the system recreates has null here and confirm only dismisses.
     */
    private var listener: OnDialogClickListener? = null

    interface OnDialogClickListener {
        fun onConfirm()
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_add_biometry_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goTo = view.findViewById<View>(R.id.btn_got_to)
        val close = view.findViewById<View>(R.id.btn_close)

        dialog?.setOnCancelListener {
            dialog?.cancel()
            dismiss()
        }

        close.setOnClickListener {
            dialog?.cancel()
            dismiss()
        }

        // Dismisses first and then notifies through a null-safe call, so the sheet closes even
        // when no listener is set.
        goTo.setOnClickListener {
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnDialogClickListener(listener: OnDialogClickListener): BiometryProposalDialog {
        this.listener = listener
        return this
    }

    /**
     * Shows the sheet with a fixed tag, so the tag is the same for every instance.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, "OpenOkkoDriverDialog")
    }
}
