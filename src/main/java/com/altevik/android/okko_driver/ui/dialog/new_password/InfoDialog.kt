/*
 * Shows a bottom sheet whose title, description and button text come from string resource ids that
 * newInstance stores in the arguments bundle. The action button acts on the stored ACTION string.
 * It either logs a click and dismisses, or dismisses and opens this app's system settings page.
 * For any other value it calls the hosting activity through AuthFlowCallBack. The close button
 * logs a click and dismisses. Every dismissal is passed on to the optional DialogListener.
 */
package com.altevik.android.okko_driver.ui.dialog.new_password

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.callback.AuthFlowCallBack
import com.altevik.android.okko_driver.ui.base.BaseDialogInterface
import com.altevik.android.okko_driver.ui.view.LoadingButton

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class InfoDialog : BottomSheetDialogFragment(), BaseDialogInterface {

    @Inject
    lateinit var analytics: OkkoDriverAnalytics
    private var listener: DialogListener? = null
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the lateinit analytics field, which both click handlers read, so it has
        // to happen here, before the view and its listeners exist.
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_new_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val txtDialogTitle: TextView = view.findViewById(R.id.txt_dialog_title)
        val txtDialogDescription: TextView = view.findViewById(R.id.txt_dialog_description)
        val closeButton: View = view.findViewById(R.id.btn_dialog_close)
        val button: LoadingButton = view.findViewById(R.id.btn_action)


        // The keys match those written in newInstance; without an arguments bundle the layout's
        // own texts stay as they are.
        arguments?.let { bundle ->
            txtDialogTitle.setText(bundle.getInt("TITLE"))
            txtDialogDescription.setText(bundle.getInt("SUB_TITLE"))
            button.setText(bundle.getInt("BUTTON_TEXT"))
        }

        closeButton.setOnClickListener { onCloseClick(this, it) }
        button.setOnClickListener {
            onActionClick(this, it)
        }
        // Setting this listener replaces the dialog's default one, so the fragment's own onDismiss
        // is called first and then the optional listener is notified.
        dialog?.setOnDismissListener {
            this@InfoDialog.onDismiss(it)
            listener?.onDismiss()
        }

    }

    /**
     * Returns the dialog itself so it can be chained, for example newInstance(a, b,
     * c).setOnDialogListener(l).
     */
    fun setOnDialogListener(listener: DialogListener): InfoDialog {
        this.listener = listener
        return this
    }



    /**
     * Adds the fragment under the tag "InfoDialog" and commits even after the host's state has
     * been saved; a null manager shows nothing.
     */
    override fun showAllowingStateLoss(fragmentManager: FragmentManager?) {
        fragmentManager?.beginTransaction()?.run {
            add(this@InfoDialog, "InfoDialog")
            commitAllowingStateLoss()
        }
    }

    private fun redirectToSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI with this app's package name tells the settings screen which app's
        // details to open.
        val uri: Uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    interface DialogListener{
        fun onDismiss()
    }

    companion object {
        /**
         * With the default empty action, onActionClick matches neither named branch, so the button
         * calls onEnterSystemClick on the activity.
         */
        fun newInstance(
            @StringRes titleId: Int,
            @StringRes subTitleId: Int,
            @StringRes buttonText: Int,
            action: String= "",
        ): InfoDialog {
            return InfoDialog().apply {
                arguments = Bundle().apply {
                    putInt("TITLE", titleId)
                    putInt("SUB_TITLE", subTitleId)
                    putInt("BUTTON_TEXT", buttonText)
                    putString("ACTION", action)
                }
            }
        }

        private fun onActionClick(dialog: InfoDialog, view: View) {
            // Any other value, including null when arguments are missing, falls through to the
            // activity callback, which is skipped if the activity does not implement
            // AuthFlowCallBack.
            when (dialog.arguments?.getString("ACTION")) {
                "PASSWORD_WAS_CHANGED" -> {
                    dialog.analytics.click(Click.NEW_PASS_POPUP_CLICK)
                    dialog.dismiss()
                    return
                }
                "CAMERA_PERMISSION" -> {
                    dialog.dismiss()
                    dialog.redirectToSettings()
                    return
                }
            }
            (dialog.activity as? AuthFlowCallBack)?.onEnterSystemClick()
        }

        private fun onCloseClick(dialog: InfoDialog, view: View) {
            dialog.analytics.click(Click.POPUP_CLOSE)
            dialog.dismiss()
        }
    }
}
