/*
 * Shows a Compose no-internet dialog inside a DialogFragment and tells the host through the
 * Fragment Result API when it was closed. Closing posts a bundle under REQUEST_KEY with
 * RESULT_TYPE set to RESULT_CLOSE, then dismisses. Its RESULT_TYPE string equals the one in
 * ErrorDialogXml, but the request keys differ, so listeners for the two dialogs stay separate.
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
import com.altevik.android.eyeforaneye.ui.view.compose.dialogs.NoInternetErrorDialog

class NoInternetDialog  : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {


                NoInternetErrorDialog(object : ErrorCallback{
                    override fun onErrorBtCloseClick() {
                        // The result goes to the FragmentManager that shows this dialog. It is set
                        // before dismiss so a registered listener still gets it.
                        setFragmentResult(
                            NoInternetDialog.REQUEST_KEY, Bundle().apply {
                                putString(NoInternetDialog.RESULT_TYPE, NoInternetDialog.RESULT_CLOSE)
                            }

                        )
                        dismiss()

                    }

                    // Posts no result and does not dismiss, so a report action leaves the dialog
                    // open and the host hears nothing.
                    override fun onErrorReport(message: String) {

                    }
                })
            }
        }
    }



    companion object {
        /**
         * Ключ для идентификации результата диалога.
         */
        const val REQUEST_KEY = "no_internet_dialog_request_key"
        /**
         * Ключ для типа результата (String):
         * - "close": пользователь закрыл диалог.
         */
        const val RESULT_TYPE = "error_result_type"

        const val RESULT_CLOSE = "close"

        //фабрика для создания диалога
        fun newInstance(
        ) : NoInternetDialog {
            // Creates a bare instance with no arguments bundle, because this dialog reads no
            // input.
            return NoInternetDialog()
        }
    }

}
