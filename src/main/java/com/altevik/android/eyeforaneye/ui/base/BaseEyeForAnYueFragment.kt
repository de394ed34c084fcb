package com.altevik.android.eyeforaneye.ui.base

import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics
import com.altevik.android.eyeforaneye.analytics.Report
import com.altevik.android.eyeforaneye.extentions.started
import com.altevik.android.eyeforaneye.observer.Errors
import com.altevik.android.eyeforaneye.ui.view.ErrorDialogXml
import com.altevik.android.eyeforaneye.ui.view.NoInternetDialog
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base for the game's fragments: the view binding lives from onCreateView to onDestroyView, the
 * hosting activity is reached through ActivityCallback, and the view model's errors are shown in
 * the game's error dialogs, whose buttons come back through ErrorCallback.
 */
abstract class BaseEyeForAnYueFragment<Binding : ViewBinding, ActivityCallback> : DaggerFragment(),
    ErrorCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: EyeForAnEyeAnalytics

    private var _binding: Binding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: Binding get() = _binding!!

    var activityCallback: ActivityCallback? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(arguments)
        subscribe()
        action()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initBinging(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewModel()?.setWindowInsets(insets)
            configureWindowInsets(insets)
            windowInsets
        }
        initUi()
        subscribeErrors()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    abstract fun initBinging(inflater: LayoutInflater, container: ViewGroup?): Binding

    abstract fun viewModel(): BaseViewModel?

    open fun initParams(arguments: Bundle?) {}

    open fun subscribe() {}

    open fun action() {}

    @Suppress("UNCHECKED_CAST")
    open fun initUi() {
        activityCallback = activity as ActivityCallback?
    }

    /**
     * Pads the screen by the system bars; full-screen game screens override it to draw under them.
     */
    open fun configureWindowInsets(insets: Insets) {
        binding.root.setPadding(0, insets.top, 0, insets.bottom)
    }

    /**
     * No connection shows the no-internet dialog, every other error the error dialog with the
     * server's text (an empty text shows the dialog's default title).
     */
    open fun processErrorDialog(error: Errors) {
        val dialog = when (error) {
            Errors.NoConnectionError -> NoInternetDialog.newInstance()
            is Errors.ServerErrorWithText -> ErrorDialogXml.newInstance(error.errorText ?: "")
            is Errors.ServerError -> ErrorDialogXml.newInstance(getString(error.textRes))
            else -> ErrorDialogXml.newInstance("")
        }
        dialog.show(childFragmentManager, dialog.javaClass.simpleName)
    }

    override fun onErrorReport(message: String) {
        analytics.report(Report.REPORT, message)
    }

    fun vibrator(): Vibrator? = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun shortVibrate() {
        vibrator()?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    private fun subscribeErrors() {
        childFragmentManager.setFragmentResultListener(ErrorDialogXml.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            when (result.getString(ErrorDialogXml.RESULT_TYPE)) {
                ErrorDialogXml.RESULT_REPORT -> onErrorReport(result.getString(ErrorDialogXml.RESULT_MESSAGE) ?: "")
                ErrorDialogXml.RESULT_CLOSE -> onErrorBtCloseClick()
            }
        }
        childFragmentManager.setFragmentResultListener(NoInternetDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            onErrorBtCloseClick()
        }
        // A null view model means this fragment shows no errors.
        viewModel()?.let { model ->
            started(model.baseErrorState) { error ->
                if (error != Errors.NoError) {
                    processErrorDialog(error)
                    model.errorShown()
                }
            }
        }
    }
}
