/*
 * Base for Dagger-injected activities that own a view binding and a BaseViewModel. onCreate builds
 * the binding, hands intent extras to onExtras, sets the content view and applies system bar
 * insets. It then attaches a keyboard height listener, runs the setStartDestination and initUI
 * hooks, and subscribes to the view model's error and network flows. Errors go through
 * showErrorDialog to server-error, generic error or no-internet dialogs. Network changes drive a
 * top banner that stays up while offline and, once back online, switches to a "back" look and
 * hides itself after 5000 ms.
 */
package com.altevik.android.presentation.ui.module.base.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.altevik.android.R
import com.altevik.android.common.ui.dialog.servererror.ServerErrorDialog
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.presentation.dialog.bottom_sheet.ErrorDialog
import com.altevik.android.presentation.dialog.bottom_sheet.internet.InternetErrorDialog
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.extentions.setCompoundDrawablesWithIntrinsicBounds
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper
import com.altevik.android.presentation.toolbox.util.StatusBarUtils
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import com.altevik.android.presentation.view_model.DialogCallback
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActKt<Binding : ViewBinding, ViewModel : BaseViewModel> :
    DaggerAppCompatActivity(), SoftKeyboardStateHelper.OnKeyboardHeightChangedListener,
    ShowErrorDialog {

    /**
     * Null until onCreate assigns initBinding(). binding throws while it is null, and binging does
     * nothing.
     */
    private var _binding: Binding? = null

    /**
     * Both banner views are looked up in initUI. If the layout lacks these ids they stay null, and
     * every banner update touching them becomes a no-op.
     */
    private var tvNoInternet: TextView? = null
    private var vInternetState: View? = null

    /**
     * The delayed hide posted by showInternetAvailable, kept so that a later call or a switch to
     * offline can cancel it.
     */
    private var hideInternetBannerAction: Runnable? = null

    private var softKeyboardStateHelper: SoftKeyboardStateHelper? = null

    /**
     * The dialog last shown through showDialog; it is dismissed before a new one replaces it. The
     * two listener fields hold the listeners passed with it, and the one-argument showDialog
     * reuses them.
     */
    private var dialog: BaseDialogInterface? = null
    private var onDialogClickListener: BaseDialogInterface.OnDialogClickListener? = null
    private var onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * checkNotNull throws IllegalStateException if this is read before onCreate has run
     * initBinding.
     */
    val binding: Binding
        get() = checkNotNull(_binding)

    /**
     * When null, the error and network subscriptions, onResume's banner refresh and clearError are
     * all skipped.
     */
    abstract val viewModel: ViewModel?
    open fun isDead() = isDestroyed || isFinishing

    abstract fun initBinding(): Binding

    open fun setStartDestination() {
        /*no impl*/
    }

    /**
     * Overrides should call super, because only here are the banner views resolved.
     */
    open fun initUI() {
        vInternetState = findViewById(R.id.llBannerInternetState)
        tvNoInternet = findViewById(R.id.tvBannerInternetState)
    }

    open fun configureWindowInsets() {
        // Each time insets are dispatched, the root's top and bottom padding are replaced by the
        // system bar insets while start and end padding are kept. The insets are returned
        // unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            // Get insets for the system bars
            val systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply insets to the root view
            view.setPadding(
                view.paddingStart,
                systemBarsInsets.top, // Apply top inset
                view.paddingEnd,
                systemBarsInsets.bottom // Apply bottom inset
            )

            windowInsets
        }
    }

    /**
     * Forwards each baseErrorState value collected through the started helper to showErrorDialog.
     */
    private fun subscribeErrors() {
        viewModel?.baseErrorState?.let { errorState ->
            started(errorState) { error ->
                showErrorDialog(error)
            }
        }
    }

    private fun subscribeNetworkState() {
        viewModel?.networkState?.let { networkState ->
            started(networkState) { isAvailable ->
                onNetworkStateChanged(isAvailable)
            }
        }
    }

    /**
     * Acts only when the banner's visibility should change. Offline with the banner GONE leads to
     * showInternetNotAvailable. Online with the banner VISIBLE leads to showInternetAvailable,
     * which leaves it visible until the delayed hide, and a repeated true value in that window
     * restarts the 5000 ms timer. Without the text view, only visibility is toggled.
     */
    open fun onNetworkStateChanged(isNetworkAvailable: Boolean) {
        vInternetState?.apply {
            val isVisible: Int = if (isNetworkAvailable) View.GONE else View.VISIBLE
            if (visibility != isVisible) {
                tvNoInternet?.let {
                    if (isNetworkAvailable) {
                        showInternetAvailable()
                    } else {
                        showInternetNotAvailable()
                    }
                } ?: kotlin.run {
                    visibility = isVisible
                }
            }
        }
    }

    /**
     * следит за состоянием клавиатуры, при полном скрытии клавиатуры вызывает [onKeyboardHidden]
     * и сбрасывает фокус
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height == 0) {
            onKeyboardHidden()
            resetFocus()
        }
    }

    /**
     * вызывается в случае, когда клавиатура ушла
     */
    fun onKeyboardHidden() {
        /*no impl*/
    }

    /**
     * Clears the current focus and, if the layout has a view with id request, posts requestFocus
     * to it so that it runs after the current message.
     */
    fun resetFocus() {
        currentFocus?.clearFocus()
        findViewById<View>(R.id.request)?.let { view -> view.post { view.requestFocus() } }
    }

    /**
     * Called only when the intent has extras. It runs before setContentView and initUI, so the
     * binding exists but the banner views are still unresolved.
     */
    open fun onExtras(bundle: Bundle) {

    }

    /**
     * The order matters: the binding must exist before setContentView and configureWindowInsets
     * read binding.root, and initUI must run before the subscriptions so that network values can
     * reach the banner views.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = initBinding()
        intent.extras?.let { onExtras(it) }
        setContentView(binding.root)

        configureWindowInsets()
        softKeyboardStateHelper = SoftKeyboardStateHelper.with(this, this)
        setStartDestination()
        initUI()
        subscribeErrors()
        subscribeNetworkState()
    }

    /**
     * Re-applies the current network state so the banner matches it whenever the activity comes
     * back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // A null value counts as offline and shows the banner. Without a view model the banner is left as is.
        viewModel?.networkState?.let { onNetworkStateChanged(it.value ?: false) }

    }


    /**
     * Runs the block on the binding only if it exists, so unlike binding it never throws before
     * onCreate.
     */
    fun binging(function: Binding.() -> Unit) {
        _binding?.apply(function)
    }

    /**
     * Lets other code ask this activity to show a dialog. It routes through the one-argument
     * showDialog and so keeps the stored listeners.
     */
    val dialogCallback: DialogCallback = object : DialogCallback {

        @MainThread
        override fun onDialog(dialog: BaseDialogInterface) {
            showDialog(dialog)
        }
    }

    /**
     * Reuses the listeners stored by the previous three-argument call.
     */
    fun showDialog(dialog: BaseDialogInterface) {
        showDialog(dialog, onDialogClickListener, onDialogDismissListener)
    }

    fun showDialog(
        dialog: BaseDialogInterface,
        onDialogClickListener: BaseDialogInterface.OnDialogClickListener?,
        onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener?
    ) {
        // Returns without touching any state once the activity is finishing or destroyed.
        if (isDead()) return

        // The previous dialog is dismissed first. The stored listeners are then overwritten, with
        // null too if null is passed.
        this.dialog?.dismiss()

        this.onDialogClickListener = onDialogClickListener
        this.onDialogDismissListener = onDialogDismissListener

        this.dialog = dialog
        this.dialog?.showAllowingStateLoss(supportFragmentManager)
    }

    /**
     * Switches the banner to its offline look and sets the status bar to the same colour.
     */
    fun showInternetNotAvailable() {
        // Изменение текста и иконки внутри баннера
        tvNoInternet?.apply {
            setText(R.string.no_internet_connection)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_off)
            setTextColor(resources.getColor(R.color.dark))
        }

        // Измение цвета фона статус бара и вью
        StatusBarUtils.setStatusBarColor(
            activity = this,
            colorResId = R.color.status_bar_color,
            changeTextColorToBlack = false
        )
        vInternetState?.apply {
            setBackgroundColor(resources.getColor(R.color.status_bar_color))
            // Cancels any hide posted while online; otherwise the offline banner would disappear
            // when that earlier 5000 ms timer fires.
            removeCallbacks(hideInternetBannerAction)
            hideInternetBannerAction = null
            visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the banner visible in its "back" colours, asks for black status bar text, and
     * schedules the hide.
     */
    fun showInternetAvailable() {
        tvNoInternet?.apply {
            setText(R.string.internet_connection_is_back)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_wifi_on)
            setTextColor(resources.getColor(R.color.white))
        }

        StatusBarUtils.setStatusBarColor(
            activity = this,
            colorResId = R.color.bg_internet_is_back,
            changeTextColorToBlack = true
        )

        vInternetState?.apply {
            setBackgroundColor(resources.getColor(R.color.bg_internet_is_back))
            // A hide still pending from an earlier call is cancelled, so only this one stays.
            removeCallbacks(hideInternetBannerAction)
            // скрывает баннер, только если он ещё виден
            val action = Runnable {
                vInternetState?.let {
                    if (it.visibility == View.VISIBLE) hideInternetBanner()
                }
            }
            hideInternetBannerAction = action
            // 5000 ms later the action hides the banner, but only if it is still VISIBLE at that
            // moment.
            postDelayed(action, 5000)
        }
    }

    /**
     * Hides the banner and restores the default status bar colour. requestApplyInsets makes the
     * root's inset listener run again after the layout change.
     */
    fun hideInternetBanner() {
        vInternetState?.apply {
            visibility = View.GONE
            StatusBarUtils.setStatusBarColor(
                activity = this@BaseActKt,
                colorResId = R.color.status_bar_color,
                changeTextColorToBlack = false
            )
            binding.root.requestApplyInsets()
        }
    }


    /**
     * Side effect: before returning the dialog, it forces the banner into its offline state.
     */
    private fun noInternetDialog(): InternetErrorDialog {
        onNetworkStateChanged(false)
        return InternetErrorDialog.newInstance()
    }


    /**
     * The three server-type errors go through presentServerErrorDialog, which is tracked by
     * fragment tag and not in the dialog field. The other errors go through showDialog with null
     * listeners, which also clears the stored listeners.
     */
    override fun showErrorDialog(error: Errors) {
        when (error) {
            is Errors.ServerErrorWithText -> {
                presentServerErrorDialog(serverErrorDialog(error))
            }
            is Errors.ServerError -> {
                presentServerErrorDialog(serverErrorDialog(error))
            }

            is Errors.TokenExpired -> {
                presentServerErrorDialog(authorizationErrorDialog(error))
            }

            Errors.UnidentifiedError -> {
                showDialog(unidentifiedErrorDialog(), null, null)
            }

            Errors.NoConnectionError -> {
                showDialog(noInternetDialog(), null, null)
            }

            Errors.NoError -> { /* no impl */
            }

            is Errors.Message -> {
                showDialog(messageDialog(error.text), null, null)
            }
        }

        // Every shown error is cleared on the view model so its state no longer holds it; NoError
        // triggers no clearing.
        if (error != Errors.NoError) viewModel?.clearError()
    }

    /**
     * Any dialog already under the SERVER_ERROR_DIALOG tag is dismissed before the new one is
     * shown under the same tag, so at most one such dialog stays in the fragment manager.
     */
    private fun presentServerErrorDialog(dialog: ServerErrorDialog){
        val dialogFragment = supportFragmentManager.findFragmentByTag(SERVER_ERROR_DIALOG) as? DialogFragment
        dialogFragment?.dismissAllowingStateLoss()
        dialog.show(supportFragmentManager, SERVER_ERROR_DIALOG)
    }

    /**
     * ошибка сервера
     */
    private fun serverErrorDialog(error: Errors.ServerError): ServerErrorDialog {

        // The message is resolved from error.textRes; the remaining fields are passed through
        // unchanged.
        return ServerErrorDialog.newInstance(
            getString(error.textRes),
            error.host,
            error.method,
            error.errorCode,
            error.statusCode,
            error.hideSendButton,
        )
    }

    /**
     * неопознанная ошибка
     */
    private fun unidentifiedErrorDialog(): ErrorDialog {
        // The title comes from R.string.title_error; all other arguments are fixed literals.
        return ErrorDialog.newInstance(
            270,
            0,
            getString(R.string.title_error),
            "",
            null,
            "ok"
        )
    }

    private fun serverErrorDialog(error: Errors.ServerErrorWithText): ServerErrorDialog {

        // Uses the error's own text as the message instead of a string resource.
        return ServerErrorDialog.newInstance(
            error.errorText,
            error.host,
            error.method,
            error.errorCode,
            error.statusCode,
            error.hideSendButton,
        )
    }

    private fun messageDialog(message: String): ErrorDialog {

        // The error text becomes the body; the title and the close label come from resources.
        return ErrorDialog.newInstance(
            0,
            0,
            getString(R.string.title_error),
            message,
            null,
            getString(R.string.title_close)
        )
    }

    private fun authorizationErrorDialog(error: Errors.TokenExpired): ServerErrorDialog {
        // Uses a fixed token-expired message and passes true where the other server dialogs pass
        // the error's hideSendButton.
        return ServerErrorDialog.newInstance(
            getString(R.string.title_server_error_token_expired),
            error.host,
            error.method,
            error.errorCode,
            error.statusCode,
            true
        )
    }

    companion object {
        /**
         * The same tag is used both for the lookup and for show, which is what lets a new server
         * error dialog replace the previous one.
         */
        private const val SERVER_ERROR_DIALOG = "ServerErrorDialog"
    }
}
