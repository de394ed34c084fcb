/*
 * Shows a bottom sheet describing a server error and lets the user send a report, with reports for
 * the same error held back for one hour. The values passed to newInstance are read back in
 * onCreate and become an ErrorDetails. Its key is checked with ServerErrorReportLimiter to decide
 * whether the primary button starts as Send or Close. After the views are bound,
 * setSendButtonState moves the button from SEND to SENDING to CLOSE, and a main-thread handler
 * runs the delayed success and auto-close steps. Analytics is set in onAttach and cleared in
 * onDetach, so every event call is skipped while it is null.
 */
package com.altevik.android.common.ui.dialog.servererror

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.common.R
import com.altevik.android.common.analytics.ServerErrorAnalytics
import com.altevik.android.common.analytics.ServerErrorAnalyticsRegistry
import com.altevik.android.common.ui.widget.LoadingButton
import java.util.concurrent.TimeUnit

class ServerErrorDialog : BottomSheetDialogFragment() {

    /**
     * Created in onAttach from the application context, so it already exists when onCreate queries
     * it.
     */
    private lateinit var reportLimiter: ServerErrorReportLimiter

    private lateinit var closeButton: ImageView
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var sendButton: LoadingButton

    /**
     * Built once in onCreate; every analytics event and the limiter key use this same instance.
     */
    private lateinit var errorDetails: ErrorDetails

    private var analytics: ServerErrorAnalytics? = null
    /**
     * Runs the send-success and auto-close timers; its pending callbacks are cleared in
     * onDestroyView.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    private var description: String? = null
    private var host: String? = null
    private var method: String? = null
    private var errorCode: String? = null
    private var statusCode: Int = 0
    private var isSendButtonInitiallyHidden: Boolean = false
    /**
     * Changed only through setSendButtonState, which keeps this field and the button's look in
     * step.
     */
    private var sendButtonState: SendButtonState = SendButtonState.SEND

    override fun onAttach(context: Context) {
        super.onAttach(context)
        analytics = ServerErrorAnalyticsRegistry.obtain()
        reportLimiter = ServerErrorReportLimiter(context.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

        parseArguments()
        errorDetails = ErrorDetails(description, host, method, errorCode, statusCode)

        // The hide flag from the arguments can be switched on here but never off. For example, if
        // this error key was reported 30 minutes ago, the button starts as Close.
        if (!isSendButtonInitiallyHidden) {
            val wasRecentlyReported =
                reportLimiter.wasReportedWithin(errorDetails.errorKey, REPORT_THRESHOLD_MS)
            if (wasRecentlyReported) {
                isSendButtonInitiallyHidden = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.dialog_server_error_bottom_sheet, container, false)
    }

    override fun onDestroyView() {
        // Drops both pending timer steps so neither runs after the view is gone.
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        analytics = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(view)
        setupInitialState()
        // The reported hidden flag also covers a button hidden by the one-hour limiter, not only
        // by the argument.
        analytics?.onDialogView(requireContext(), errorDetails, isSendButtonInitiallyHidden)
    }

    private fun bindViews(root: View) {
        closeButton = root.findViewById(R.id.btn_dialog_close)
        iconView = root.findViewById(R.id.image_dialog_error_bottom_sheet)
        titleView = root.findViewById(R.id.txt_dialog_error_bottom_sheet_title)
        descriptionView = root.findViewById(R.id.txt_dialog_error_bottom_sheet_description)
        sendButton = root.findViewById(R.id.btn_dialog_error_send)

        closeButton.setOnClickListener { onCloseButtonClicked() }
        sendButton.setOnClickListener { onPrimaryButtonClicked() }
    }

    private fun onPrimaryButtonClicked() {
        // Taps while SENDING do nothing, so the delay window cannot trigger a second send.
        when (sendButtonState) {
            SendButtonState.SEND -> onSendButtonClicked()

            SendButtonState.CLOSE -> {
                analytics?.onClose(errorDetails, CloseType.PRIMARY_BUTTON)
                dismissAllowingStateLoss()
            }

            SendButtonState.SENDING -> Unit
        }
    }

    private fun onCloseButtonClicked() {
        analytics?.onClose(errorDetails, CloseType.CLOSE_BUTTON)
        dismissAllowingStateLoss()
    }

    /**
     * The key is marked as reported at the tap itself. The success state follows on a fixed
     * one-second timer, and the dialog closes five seconds after that.
     */
    private fun onSendButtonClicked() {
        setSendButtonState(SendButtonState.SENDING)
        analytics?.onSend(errorDetails)
        reportLimiter.markReported(errorDetails.errorKey)
        uiHandler.postDelayed({ handleSendSuccess() }, SEND_SUCCESS_DELAY_MS)
    }

    private fun handleSendSuccess() {
        showSuccessState()
        uiHandler.postDelayed({ onAutoCloseTriggered() }, AUTO_CLOSE_DELAY_MS)
    }

    private fun onAutoCloseTriggered() {
        analytics?.onClose(errorDetails, CloseType.AUTO)
        dismissAllowingStateLoss()
    }

    private fun parseArguments() {
        val args = requireArguments()
        description = args.getString(ARG_DESCRIPTION)
        host = args.getString(ARG_HOST)
        method = args.getString(ARG_METHOD)
        errorCode = args.getString(ARG_ERROR_CODE)
        statusCode = args.getInt(ARG_STATUS_CODE)
        isSendButtonInitiallyHidden = args.getBoolean(ARG_HIDE_BUTTON)
    }

    private fun resolveDescriptionText(): CharSequence {
        val description = description
        // With a description containing the no-internet phrase, the missing-connection text is
        // shown. A null description falls back to the generic server error text, and any other
        // description is shown as it is.
        val isNoInternetError = !TextUtils.isEmpty(description)
                && description!!.contains(NO_INTERNET_HOST_ERROR)

        if (isNoInternetError) {
            return getString(R.string.missing_internet_connection)
        }
        return description
            ?: getString(R.string.text_server_error_description)
    }

    private fun setSendButtonState(state: SendButtonState) {
        sendButtonState = state

        when (state) {
            SendButtonState.SEND -> {
                sendButton.setLoading(false)
                sendButton.isEnabled = true
                sendButton.setText(R.string.send_error)
            }

            SendButtonState.CLOSE -> {
                sendButton.setLoading(false)
                sendButton.isEnabled = true
                sendButton.setText(R.string.title_close)
            }

            // The send label stays while the spinner runs, and the button is disabled so it cannot
            // be tapped again.
            SendButtonState.SENDING -> {
                sendButton.setText(R.string.send_error)
                sendButton.setLoading(true)
                sendButton.isEnabled = false
            }
        }
    }

    private fun setupInitialState() {
        titleView.setText(R.string.title_server_error_2)
        descriptionView.text = resolveDescriptionText()

        // Close here means a primary tap only dismisses the dialog, and no report is sent.
        if (isSendButtonInitiallyHidden) {
            setSendButtonState(SendButtonState.CLOSE)
        } else {
            setSendButtonState(SendButtonState.SEND)
        }
    }

    /**
     * Switching the button to CLOSE means a tap during the auto-close wait dismisses at once and
     * reports PRIMARY_BUTTON.
     */
    private fun showSuccessState() {
        iconView.setImageResource(R.drawable.img_message_sent)
        titleView.setText(R.string.your_message_sent)
        descriptionView.setText(R.string.working_on_your_problem)
        setSendButtonState(SendButtonState.CLOSE)
    }

    /**
     * The state goes from SEND to SENDING on a tap, then to CLOSE after success. CLOSE is also the
     * starting state when sending is suppressed.
     */
    enum class SendButtonState { SEND, SENDING, CLOSE }

    /**
     * Tells analytics which path dismissed the dialog.
     */
    enum class CloseType {
        CLOSE_BUTTON,
        PRIMARY_BUTTON,
        AUTO
    }

    /**
     * Immutable error payload passed to analytics; its key limits repeated reports.
     */
    data class ErrorDetails(
        val description: String?,
        val host: String?,
        val method: String?,
        val errorCode: String?,
        val statusCode: Int,
    ) {
        /**
         * Joins the fields with nulls spelled out. For example, host "api", method "GET", no error
         * code and status 500 give "apiGETnull500". The description is not part of the key, so it
         * has no effect on the limit.
         */
        val errorKey: String
            get() = "${host ?: "null"}${method ?: "null"}${errorCode ?: "null"}$statusCode"
    }

    companion object {
        /**
         * Matched inside the description to swap in the missing-connection message.
         */
        private const val NO_INTERNET_HOST_ERROR = "Unable to resolve host"

        private const val ARG_DESCRIPTION = "arg_description"
        private const val ARG_HOST = "arg_host"
        private const val ARG_METHOD = "arg_method"
        private const val ARG_ERROR_CODE = "arg_error_code"
        private const val ARG_STATUS_CODE = "arg_status_code"
        private const val ARG_HIDE_BUTTON = "arg_hide_button"

        private const val SEND_SUCCESS_DELAY_MS = 1_000L
        private const val AUTO_CLOSE_DELAY_MS = 5_000L
        /**
         * The window in which a reported error key keeps the send option hidden.
         */
        private val REPORT_THRESHOLD_MS = TimeUnit.HOURS.toMillis(1)

        /**
         * Stores every value in the fragment arguments, which survive recreation. parseArguments
         * reads them back under the same keys.
         */
        @JvmStatic
        fun newInstance(
            description: String?,
            host: String?,
            method: String?,
            errorCode: String?,
            statusCode: Int,
            isSendButtonHidden: Boolean,
        ): ServerErrorDialog {
            return ServerErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_HOST, host)
                    putString(ARG_METHOD, method)
                    putString(ARG_ERROR_CODE, errorCode)
                    putInt(ARG_STATUS_CODE, statusCode)
                    putBoolean(ARG_HIDE_BUTTON, isSendButtonHidden)
                }
            }
        }
    }
}
