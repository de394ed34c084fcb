/*
 * Base activity for Dagger-injected screens that own a view binding and an optional view model.
 * onCreate builds the binding, sets it as content, then calls initUi, starts error collection and
 * calls subscribe, in that order, so both hooks can read binding. Errors from the view model's
 * baseErrorState are collected while started. showErrorDialog turns each one into a server-error
 * dialog or a toast, and the error is then cleared on the view model. The binding is released in
 * onDestroy.
 */
package com.altevik.android.chatbot.ui.base.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.common.R
import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.launch

abstract class BaseActKt<Binding : ViewBinding, VM : BaseViewModel> : DaggerAppCompatActivity(), ShowErrorDialog {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: Binding? = null
    /**
     * Throws IllegalArgumentException when read before onCreate sets the backing field or after
     * onDestroy clears it.
     */
    val binding: Binding get() = _binding ?: throw IllegalArgumentException("Binding is only valid between onCreate and onDestroy")

    /**
     * When this is null, subscribeErrors does nothing and no errors are shown automatically.
     */
    abstract val viewModel: VM?

    abstract fun initBinding(): Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the hooks below, which may read
        // it.
        _binding = this.initBinding()
        setContentView(binding.root)

        initUi()
        subscribeErrors()
        subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference releases the view hierarchy, and any later read of binding
        // throws.
        _binding = null
    }

    open fun subscribe() {}

    open fun initUi() {}

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    private fun showServerErrorDialog(dialog: ServerErrorDialog) {
        // A dialog already shown under the same tag is dismissed first, allowing state loss, so a
        // new error replaces it instead of stacking on top.
        val existing = supportFragmentManager.findFragmentByTag("ServerErrorDialog")
        if (existing is DialogFragment) {
            existing.dismissAllowingStateLoss()
        }
        dialog.show(supportFragmentManager, "ServerErrorDialog")
    }

    private fun subscribeErrors() {
        viewModel?.let { vm ->
            lifecycleScope.launch {
                // Collection stops when the activity drops below STARTED and restarts on each
                // return, so no dialog is shown while it is stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    vm.baseErrorState.collect {
                        if (it != Errors.NoError) {
                            showErrorDialog(it)
                            // Each value other than NoError is shown once and then reported back
                            // through clearError.
                            vm.clearError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Server errors pass their host, method and codes through. Connection and unidentified errors
     * pass no host or method, an empty code and status 0. Only NoConnectionError and TokenExpired
     * force the send button hidden; ServerError variants pass their own flag.
     */
    override fun showErrorDialog(error: Errors) {
        when (error) {
            is Errors.ServerError -> {
                showServerErrorDialog(
                    ServerErrorDialog.newInstance(
                        getString(error.textRes),
                        error.host,
                        error.method,
                        error.errorCode,
                        error.statusCode,
                        error.hideSendButton
                    )
                )
            }
            is Errors.ServerErrorWithText -> {
                // Works like ServerError, but the text arrives ready-made instead of from a string
                // resource.
                showServerErrorDialog(
                    ServerErrorDialog.newInstance(
                        error.errorText,
                        error.host,
                        error.method,
                        error.errorCode,
                        error.statusCode,
                        error.hideSendButton
                    )
                )
            }
            Errors.NoConnectionError -> {
                showServerErrorDialog(
                    ServerErrorDialog.newInstance(
                        getString(R.string.missing_internet_connection),
                        null,
                        null,
                        "",
                        0,
                        true
                    )
                )
            }
            Errors.UnidentifiedError -> {
                showServerErrorDialog(
                    ServerErrorDialog.newInstance(
                        getString(R.string.text_unidentified_server_error),
                        null,
                        null,
                        "",
                        0,
                        false
                    )
                )
            }
            is Errors.TokenExpired -> {
                showServerErrorDialog(
                    ServerErrorDialog.newInstance(
                        getString(R.string.title_server_error_token_expired),
                        error.host,
                        error.method,
                        error.errorCode,
                        error.statusCode,
                        true
                    )
                )
            }
            is Errors.Message -> {
                showMessage(error.text)
            }
            Errors.NoError -> {
            }
        }
    }
}
