/*
 * Shows a Compose error dialog inside a DialogFragment and reports the user's choice back through
 * the Fragment Result API. newInstance stores the message in the fragment arguments, and
 * onCreateView reads it while composing. Each button callback then posts a result bundle under
 * REQUEST_KEY and dismisses. The host must register a listener for REQUEST_KEY on the
 * FragmentManager that shows this dialog. It then reads RESULT_TYPE to tell a close from a report.
 */
package com.altevik.android.eyeforaneye.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.altevik.android.eyeforaneye.ui.base.ErrorCallback
import com.altevik.android.eyeforaneye.ui.view.compose.dialogs.ErrorDialogDefault

//фрагмент для возврата результата и ошибки в DialogFragment
class ErrorDialogXml : DialogFragment() {

    /**
     * Returns a ComposeView instead of inflating a layout, so ErrorDialogDefault draws the whole
     * dialog body.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {



            return ComposeView(requireContext()).apply {
                // Disposes the composition when the view tree's lifecycle is destroyed, so the
                // composition is rebuilt with the view rather than outliving it.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Read from the arguments inside setContent. If the dialog was created without
                    // newInstance, the message falls back to an empty string.
                    val message = arguments?.getString(MESSAGE) ?: ""

                    ErrorDialogDefault(
                        message = message,
                        errorReportCallback = object : ErrorCallback {
                            override fun onErrorBtCloseClick() {
                                // The result is set before dismiss so the listener still receives
                                // it while the fragment is removed. A close result carries no
                                // message.
                                setFragmentResult(
                                    REQUEST_KEY, Bundle().apply {
                                        putString(RESULT_TYPE, RESULT_CLOSE)
                                    }
                                )
                                dismiss()
                            }

                            // The message supplied by ErrorDialogDefault is forwarded under
                            // RESULT_MESSAGE, which only a report result includes.
                            override fun onErrorReport(message: String) {
                                setFragmentResult(
                                    REQUEST_KEY, Bundle().apply {
                                        putString(RESULT_TYPE, RESULT_REPORT)
                                        putString(RESULT_MESSAGE, message)
                                    }
                                )
                                dismiss()
                            }

                        }
                    )
                }
            }
        }

    companion object {
        /**
         * Ключ для передачи сообщения об ошибке (тип String).
         */
        private const val MESSAGE = "message"
        /**
         * Ключ для идентификации результата диалога.
         */
        const val REQUEST_KEY = "error_dialog_request_key"
        /**
         * Ключ для типа результата (String):
         * - "report_error": пользователь подтвердил отправку отчёта об ошибке.
         * - "close": пользователь закрыл диалог без отправки отчёта.
         */
        const val RESULT_TYPE = "error_result_type"
        /**
         * Ключ для сообщения результата (String), передаётся только для RESULT_REPORT.
         */
        const val RESULT_MESSAGE = "error_result_message"

        /**
         * These are the two values RESULT_TYPE can hold, and listeners compare against these
         * constants.
         */
        const val RESULT_REPORT = "report_error"
        const val RESULT_CLOSE = "close"

        //фабрика для создания диалога
        fun newInstance(
            message: String,
        ) : ErrorDialogXml {
            // Storing the message in arguments rather than a constructor parameter keeps it after
            // the system recreates the fragment through its no-argument constructor.
            return ErrorDialogXml().apply {
                arguments = Bundle().apply {
                    putString(MESSAGE, message)
                }

            }
        }
    }
}
