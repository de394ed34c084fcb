/*
 * Provides a base bottom sheet dialog fragment that subclasses extend by supplying a layout and a
 * click handler. In onAttach, dependencies are injected and the host context is kept as the click
 * and dismiss listener when it implements those interfaces. onCreateDialog registers a show
 * listener. Once the sheet is shown, that listener finds the Material sheet view, sets its peek
 * height from the measured content view and hands the behavior to subclasses. The inflated root is
 * stored in contentView by onViewCreated, so findViewById, resetFocus and the peek-height step
 * yield null or do nothing before then.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.R
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber

abstract class BaseBottomSheetDialogKt : BottomSheetDialogFragment(), BaseDialogInterface,
    View.OnClickListener {

    /**
     * Holds the inflated root; stays null until onViewCreated runs.
     */
    var contentView: ViewGroup? = null
        private set
    private var onDialogClickListener: BaseDialogInterface.OnDialogClickListener? = null
    private var onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener? = null
    /**
     * Ensures listeners are captured from the context only on the first attach of this instance.
     */
    private var isListenersAttached = false
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before the host listeners are captured.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        attachListeners(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).also {
            // Sheet setup waits for the show callback, when the dialog's views and this fragment's
            // contentView have been created.
            it.setOnShowListener { dialog -> setupBottomSheet(it, this, dialog) }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned view to the dialog itself.
        return inflater.inflate(getDialogLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if a subclass layout's root is not a ViewGroup.
        contentView = view as ViewGroup
    }

    override fun dismiss() {
        // Every dismiss call, including the one from onClick, skips the state-loss check.
        dismissAllowingStateLoss()
    }

    override fun onClick(v: View) {
        // The sheet closes only when the subclass returns true; returning false keeps it open.
        if (onDialogClick(v)) {
            dismiss()
        }
    }

    override fun dismissOnSaveState(): Boolean {
        return true
    }

    abstract fun getDialogLayout(): Int

    override fun getRequestCode(): Int {
        return 0
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun showAllowingStateLoss(manager: FragmentManager) {
        // Marks the dialog as shown through DialogFragment's private state before adding it
        try {
            val mDismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissed.isAccessible = true
            mDismissed[this] = false
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe[this] = true
            // Runs only after both fields are set. The tag is the runtime subclass's simple name.
            manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            Timber.e(e)
        } catch (e: IllegalAccessException) {
            Timber.e(e)
        }
    }

    open fun <T : View> findViewById(id: Int): T? {
        return contentView?.findViewById(id)
    }

    private fun attachListeners(context: Context) {
        if (isListenersAttached) return

        if (context is BaseDialogInterface.OnDialogClickListener) onDialogClickListener = context
        if (context is BaseDialogInterface.OnDialogDismissListener) onDialogDismissListener = context

        isListenersAttached = true
    }

    abstract fun onDialogClick(v: View?): Boolean

    open fun configureBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {}

    /**
     * Passes a caller-chosen button code to the host captured in onAttach; does nothing if the
     * host lacks the click listener interface.
     */
    fun callOnClickListener(view: View, btn: Int) {
        onDialogClickListener?.onDialogClick(this, view, btn)
    }

    open fun hideKeyboard() {
        // Acts only when the dialog has a focused view. It clears that view's focus, hides the
        // keyboard via the view's window token, then moves focus to R.id.request.
        dialog?.let {
            it.currentFocus?.let {
                it.clearFocus()
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                    it.windowToken,
                    0
                )
                resetFocus()
            }
        }
    }

    open fun resetFocus() {
        // The focus request is posted to the view's message queue, so it runs after the current
        // callbacks finish; a layout without R.id.request is left alone.
        findViewById<View>(R.id.request)?.let { view -> view.post { requestViewFocus(view) } }
    }
}

private fun setupBottomSheet(
    dialog: Dialog,
    fragment: BaseBottomSheetDialogKt,
    dialogInterface: DialogInterface
) {
    // Looks up the container created by the Material dialog; if it is absent, neither the peek
    // height nor configureBottomSheetBehavior is applied.
    val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
    bottomSheet?.let {
        val behavior = BottomSheetBehavior.from(it)
        // ViewSizeUtil reports height first; the peek height takes the content view's measured
        // width, and the height is ignored.
        ViewSizeUtil.requestViewSize(fragment.contentView) { height, width ->
            applyPeekHeight(behavior, height, width)
        }
        // Subclasses get the same behavior instance whose peek height the size callback sets.
        fragment.configureBottomSheetBehavior(behavior)
    }
}

private fun applyPeekHeight(behavior: BottomSheetBehavior<View>, height: Int, width: Int) {
    behavior.peekHeight = width
}

private fun requestViewFocus(view: View) {
    view.requestFocus()
}
