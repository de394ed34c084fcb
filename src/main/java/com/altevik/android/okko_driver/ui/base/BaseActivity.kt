/*
 * Serves as the base for Dagger-injected activities that use view binding. In onCreate it hands
 * any intent extras to onExtras, builds the binding, turns system-bar insets into root padding,
 * runs initUI, then sets the status and navigation bar colors. showErrorDialog turns each Errors
 * value into a ServerDriverErrorDialog. showDialog keeps at most one tracked dialog plus its
 * listeners, and skips showing while isDead reports the activity finishing or destroyed. isDead
 * and onSaveInstanceState also log analytics debug events.
 */
package com.altevik.android.okko_driver.ui.base

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.callback.DialogCallback
import com.altevik.android.okko_driver.observer.Errors
import com.altevik.android.okko_driver.ui.dialog.server_error.ServerDriverErrorDialog
import com.altevik.android.okko_driver.ui.util.changeStatusBarColor
import com.altevik.android.okko_driver.ui.util.changeStatusBarTextColor
import com.altevik.android.okko_driver.ui.util.setNavigationBarColorLight
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseActivity<Binding : ViewBinding> : DaggerAppCompatActivity(), ShowErrorDialog {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: OkkoDriverAnalytics

    /**
     * Set only in onCreate from initBinding, so it is null before that or when a subclass returns
     * null; binging and configureWindowInsets then do nothing.
     */
    var binding: Binding? = null
        private set

    /**
     * The dialog last passed to showDialog; it is dismissed before the next one replaces it.
     */
    private var dialog: BaseDialogInterface? = null
    /**
     * Overwritten on every two-argument showDialog call, even with null; the one-argument overload
     * reuses whatever is stored here.
     */
    private var onDialogClickListener: BaseDialogInterface.OnDialogClickListener? = null
    private var onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener? = null

    private val dialogCallback: DialogCallback = object : DialogCallback {

    }

    abstract fun initBinding(): Binding?

    open fun initUI(){}

    open fun onExtras(bundle: Bundle){}

    /**
     * True when the activity is finishing or destroyed, e.g. finishing=true and destroyed=false
     * gives true. Every call also logs a debug event, and that includes each showDialog call.
     */
    open fun isDead(): Boolean {
        val isFinishing = isFinishing
        val isDestroyed = isDestroyed
        val dead = isDestroyed || isFinishing

        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            HashMap<String, Any>().apply {
                put("source", "BaseActivity")
                put("event", "is_dead")
                put("activity", this@BaseActivity.javaClass.simpleName)
                put("isFinishing", isFinishing)
                put("isDestroyed", isDestroyed)
                put("dead", dead)
            }
        )

        return dead
    }

    /**
     * Order matters here: extras are delivered before initBinding so subclasses can use them while
     * binding. The binding must exist before configureWindowInsets, which returns early without a
     * root view. initUI then runs after insets are wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null) {
            onExtras(extras)
        }

        binding = initBinding()
        setContentView(binding?.root)

        configureWindowInsets()
        initUI()

        setNavigationBarColorLight(window, false)
        changeStatusBarColor(this)
        changeStatusBarTextColor(window, false)
    }

    /**
     * Logs the finishing and destroyed flags before the state is saved, so the event is recorded
     * whether or not the activity is closing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        analytics.event(
            Event.TOKA_PAYMENT_DEBUG,
            HashMap<String, Any>().apply {
                put("source", "BaseActivity")
                put("event", "on_save_instance_state")
                put("activity", this@BaseActivity.javaClass.simpleName)
                put("isFinishing", isFinishing)
                put("isDestroyed", isDestroyed)
            }
        )

        super.onSaveInstanceState(outState)
    }

    /**
     * Every branch passes null listeners, so showing an error clears the stored click and dismiss
     * listeners; NoError shows nothing and leaves any current dialog open.
     */
    override fun showErrorDialog(error: Errors) {
        when (error) {
            is Errors.ServerErrorWithText -> showDialog(serverErrorDialog(error), null, null)
            is Errors.ServerError -> showDialog(serverErrorDialog(error), null, null)
            is Errors.TokenExpired -> showDialog(authorizationErrorDialog(error), null, null)
            Errors.UnidentifiedError -> showDialog(unidentifiedErrorDialog(), null, null)
            Errors.NoConnectionError -> showDialog(noInternetDialog(), null, null)
            Errors.NoError -> {}
        }
    }

    /**
     * Open so subclasses can replace inset handling; without a binding no listener is set.
     */
    open fun configureWindowInsets() {
        val rootView = binding?.root ?: return
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            applyWindowInsets(view, windowInsets)
        }
    }

    private fun serverErrorDialog(error: Errors.ServerError): ServerDriverErrorDialog {
        return ServerDriverErrorDialog.newInstance(
            getString(error.textRes),
            error.host,
            error.method,
            error.errorCode,
            error.extraData2,
            error.statusCode,
            error.hideSendButton
        )
    }

    private fun serverErrorDialog(error: Errors.ServerErrorWithText): ServerDriverErrorDialog {
        return ServerDriverErrorDialog.newInstance(
            error.errorText,
            error.host,
            error.method,
            error.errorCode,
            error.extraData2,
            error.statusCode,
            error.hideSendButton
        )
    }

    /**
     * Token-expiry errors use a fixed title, no extra data, and always hide the send button.
     */
    private fun authorizationErrorDialog(error: Errors.TokenExpired): ServerDriverErrorDialog {
        return ServerDriverErrorDialog.newInstance(
            getString(R.string.title_server_error_token_expired),
            error.host,
            error.method,
            error.errorCode,
            null,
            error.statusCode,
            true
        )
    }

    /**
     * No-connection errors have no host or extra data, status code 0, and keep the send button
     * visible.
     */
    private fun noInternetDialog(): ServerDriverErrorDialog {
        return ServerDriverErrorDialog.newInstance(
            getString(R.string.title_check_internet_connection_and_try_again),
            null,
            "no connection",
            "no internet",
            null,
            0,
            false
        )
    }

    /**
     * Unidentified errors use a generic title, status code 0, and hide the send button.
     */
    private fun unidentifiedErrorDialog(): ServerDriverErrorDialog {
        return ServerDriverErrorDialog.newInstance(
            getString(R.string.title_error),
            null,
            "method.unidentified",
            "errorCode.unidentified",
            null,
            0,
            true
        )
    }

    /**
     * Runs the block with the binding as receiver, and only when the binding is non-null.
     */
    fun binging(function: Binding.() -> Unit) {
        binding?.function()
    }
    fun showDialog(dialog: BaseDialogInterface) = showDialog(dialog, onDialogClickListener, onDialogDismissListener)
    fun showDialog(dialog: BaseDialogInterface,
                   onDialogClickListener: BaseDialogInterface.OnDialogClickListener?,
                   onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener?) {
        // Avoids a fragment transaction on an activity that is finishing or already destroyed.
        if (isDead()) return

        // Dismissing the previous dialog first keeps only one tracked dialog on screen.
        this.dialog?.dismiss()
        this.onDialogClickListener = onDialogClickListener
        this.onDialogDismissListener = onDialogDismissListener
        this.dialog = dialog
        dialog.showAllowingStateLoss(supportFragmentManager)
    }

    companion object {
        /**
         * Keeps the view's own start and end padding and replaces top and bottom with the
         * system-bar insets, e.g. a 24px status bar and a 48px navigation bar give top 24 and
         * bottom 48.
         */
        private fun applyWindowInsets(
            view: View,
            windowInset: WindowInsetsCompat
        ): WindowInsetsCompat {
            windowInset.getInsets(WindowInsetsCompat.Type.systemBars()).also { insets ->
                view.setPaddingRelative(
                    view.paddingStart,
                    insets.top,
                    view.paddingEnd,
                    insets.bottom
                )
            }
            // Returning CONSUMED stops the same insets from being dispatched to child views, so
            // they are not padded twice.
            return WindowInsetsCompat.CONSUMED
        }
    }
}
