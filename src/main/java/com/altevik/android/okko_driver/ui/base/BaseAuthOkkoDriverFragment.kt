/*
 * Serves as the base for fragments in the auth navigation graph. It reads an AuthFlow from the
 * "flow" argument and wires an optional back button, plus the system back press, to pop the
 * auth_host nav controller. It also offers keyboard hiding that hands focus to a view with id
 * request, and shows dialogs on the child fragment manager.
 */
package com.altevik.android.okko_driver.ui.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.auth.AuthFlow

abstract class BaseAuthOkkoDriverFragment<Binding : ViewBinding> : BaseFragment<Binding>() {

    /**
     * Stays Unknown when the argument is absent or is not an AuthFlow.
     */
    var flow: AuthFlow = AuthFlow.Unknown
        private set

    private var onBackPressedCallback: OnBackPressedCallback? = null

    override fun action() {}

    override fun subscribe() {}

    override fun analyticsViewPage() {}

    abstract fun backButton(): View?

    override fun initParams(arguments: Bundle?) {
        // Null arguments leave flow unchanged. On API 33+ the typed getSerializable overload is
        // used, and older versions cast, so a wrong type becomes null.
        arguments?.let { bundle ->
            val flow: AuthFlow? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("flow", AuthFlow::class.java)
            } else {
                bundle.getSerializable("flow") as? AuthFlow
            }
            this.flow = flow ?: AuthFlow.Unknown
        }
    }

    override fun initUi() {
        // Back handling is registered only when a subclass supplies a back button view; otherwise
        // system back falls through to other handlers.
        backButton()?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener { onBackPressed() }

            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
            onBackPressedCallback = callback

            // Passing this fragment as the lifecycle owner limits the callback to the fragment's
            // lifecycle.
            activity?.onBackPressedDispatcher?.addCallback(this, callback)
        }
    }

    /**
     * Open so screens can override both the button and system back; the default pops one entry
     * from the auth_host graph.
     */
    open fun onBackPressed() {
        activity?.let {
            Navigation.findNavController(it, R.id.auth_host).popBackStack()
        }
    }

    /**
     * Runs only while some view holds focus. The focus request on the request view is posted so it
     * happens after the current clear completes.
     */
    private fun resetFocus() {
        activity?.currentFocus?.let {
            it.clearFocus()
            view?.findViewById<View>(R.id.request)?.let { request ->
                request.post { request.requestFocus() }
            }
        }
    }

    /**
     * Hides the soft keyboard using the focused view's window token, then calls resetFocus.
     */
    open fun hideKeyboard() {
        activity?.currentFocus?.let {
            it.clearFocus()
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                it.windowToken,
                0
            )
            resetFocus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onBackPressedCallback?.remove()
    }

    /**
     * Uses the child fragment manager and, unlike BaseActivity.showDialog, keeps no reference to
     * the dialog.
     */
    fun showDialog(dialog: BaseDialogInterface) {
        dialog.showAllowingStateLoss(childFragmentManager)
    }

    companion object

}
