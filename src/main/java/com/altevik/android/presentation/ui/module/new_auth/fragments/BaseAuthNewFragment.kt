/*
 * Shared base for the auth screens: it reads the navigation arguments into flow, otpFlow and
 * source, shows the host's toolbar, reports a page view and can hide the soft keyboard. onAttach
 * captures the host activity as a ToolbarCallback, which initUi then uses to show the toolbar.
 * Subclasses override analyticsPage to name their screen and reuse flow and source when they
 * navigate onward, while action and subscribe are left empty for them.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragmentKt
import com.altevik.android.presentation.ui.module.new_auth.AuthFlow
import com.altevik.android.presentation.ui.module.new_auth.ToolbarCallback
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.new_auth.model.OtpFlow

abstract class BaseAuthNewFragment<Binding : ViewBinding> : BaseFragmentKt<Binding>() {

    /**
     * Sent by analyticsViewPage, so a subclass that does not override this reports UNKNOWN.
     */
    open val analyticsPage: ViewPage = ViewPage.UNKNOWN

    /**
     * Writable from outside, unlike otpFlow, source and toolbarCallback, which only this class
     * assigns.
     */
    var flow: AuthFlow? = null
    var otpFlow: OtpFlow? = null
        private set
    var source: String? = null
        private set

    var toolbarCallback: ToolbarCallback? = null
        private set

    /**
     * Sets nothing when no arguments were passed; otherwise fills defaults ("unknown" source,
     * AuthFlow.Unknown flow). otpFlow may stay null.
     */
    override fun initParams(arguments: Bundle?) {
        if (arguments != null) {
            source = arguments.getString("source") ?: "unknown"
            // API 33+ uses the typed getSerializable; older APIs use the untyped form with a safe
            // cast, so a missing key or a value of another type ends up as AuthFlow.Unknown.
            flow = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments.getSerializable("flow", AuthFlow::class.java) else arguments.getSerializable("flow") as? AuthFlow)
                ?: AuthFlow.Unknown
            // Unlike flow there is no fallback here, so a missing or mistyped "otpFlow" leaves the
            // field null.
            otpFlow = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelable("otpFlow", OtpFlow::class.java)
            } else {
                val raw = arguments.getParcelable<Parcelable>("otpFlow")
                raw as? OtpFlow
            }
        }
    }

    override fun initUi() {
        toolbarCallback?.onToolbar(true)
    }

    override fun analyticsViewPage() {
        // Skips reporting when neither flow is set, for example when initParams received no
        // arguments.
        if (flow == null && otpFlow == null) return
        analytics.page(this.analyticsPage)
    }

    override fun action() {
    }

    override fun subscribe() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a ToolbarCallback, the field keeps its earlier value, null on first
        // attach; the return happens only after super.onAttach has run.
        toolbarCallback = context as? ToolbarCallback ?: return
    }


    open fun hideKeyboard() {
        (activity ?: return).currentFocus?.let { v ->
            v.clearFocus()

            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(v.windowToken, 0)

            resetFocus()
        }
    }

    private fun resetFocus() {
        (activity ?: return).currentFocus?.let { v ->
            v.clearFocus()
            // Looks up R.id.request inside this fragment's own view and does nothing if it is
            // absent; post makes requestFocus run later on the UI thread rather than during this
            // call.
            view?.findViewById<View?>(R.id.request)?.let { view ->
                view.post { view.requestFocus() }
            }
        }
    }

    companion object
}
