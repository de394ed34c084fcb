/*
 * Shows a bottom sheet saying there is no internet connection, with a close button and a button
 * that opens the system Wi-Fi settings. A factory stores a boolean in the fragment arguments.
 * initArguments reads that boolean back, sets the request code and loads the message text. setUI
 * then binds the views and uses the boolean to choose the settings button's label.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.internet

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.base.dialog.error.BaseErrorBottomSheetDialog
import com.altevik.android.presentation.ui.widget.LoadingButton

class InternetErrorDialog : BaseErrorBottomSheetDialog<Any>() {

    private val method = "no connection"
    private val errorCode = "no internet"

    private var contentText: String? = null
    private var connectOkkoWifi: Boolean = false

    private var txtContent: TextView? = null
    private var btGoSettings: LoadingButton? = null

    companion object {
        /**
         * Defaults to false; the flag travels in the arguments Bundle, so it is still there when
         * the fragment is recreated.
         */
        fun newInstance(connectOkkoWifi: Boolean = false): InternetErrorDialog {
            val dialog = InternetErrorDialog()
            val args = Bundle()
            args.putBoolean("connect_okko_wifi", connectOkkoWifi)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.dialog_internet_error_bottom_sheet
    }

    override fun onDialogClick(v: View): Boolean {
        // Returning false means clicks routed through the base onClick never dismiss; the buttons
        // here dismiss through their own listeners.
        return false
    }

    override fun initArguments(arguments: Bundle?): Boolean {
        super.initArguments(arguments)
        // Comparing with true turns a null arguments Bundle into false.
        connectOkkoWifi = arguments?.getBoolean("connect_okko_wifi", false) == true
        requestCode = 201

        contentText = getString(R.string.missing_internet_connection)

        return true
    }

    override fun setUI(savedInstanceState: Bundle?) {
        txtContent = findViewById(R.id.tvErrorDescription)
        btGoSettings = findViewById(R.id.btGoSettings)

        findViewById<View>(R.id.btDialogClose)?.setOnClickListener {
            dismiss()
        }

        initDescription()
        initButton()
    }

    private fun initDescription() {
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(contentText)) {
            txtContent?.text = contentText
        }
    }

    private fun initButton() {
        btGoSettings?.let {
            it.setText(if (connectOkkoWifi) R.string.connect_to_wifi_okko else R.string.connect_to_wifi)
            it.setOnClickListener {
                dismiss()
                // Opening settings reads the fragment's context; if that context is null, nothing
                // is opened.
                openWifiSettings()
            }
        }
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        context?.packageManager?.let { packageManager ->
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }
}
