/*
 * Serves as the base for bottom-sheet dialogs. A subclass supplies a layout and a click handler
 * whose true result dismisses the sheet. The inflated root is kept so its measured size can set
 * the sheet's peek height once shown. On first attach, the host context becomes the dismiss
 * listener if it implements that interface. Showing and dismissing both go through
 * state-loss-tolerant paths.
 */
package com.altevik.android.okko_driver.ui.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import timber.log.Timber

abstract class BaseBottomSheetDialogKt : BottomSheetDialogFragment(), BaseDialogInterface, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: OkkoDriverAnalytics

    abstract fun getDialogLayout(): Int
    abstract fun onDialogClick(v: View?): Boolean

    private var onDialogClickListener: BaseDialogInterface.OnDialogClickListener? = null
    private var onDialogDismissListener: BaseDialogInterface.OnDialogDismissListener? = null

    /**
     * Guards attachListeners so listeners are picked up on the first attach only, even if the
     * fragment is attached again.
     */
    private var isListenersAttached = false

    /** Root view для подгонки высоты по контенту. */
    private var contentView: ViewGroup? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getDialogLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must be a ViewGroup, or this cast throws.
        contentView = view as ViewGroup
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the peek height follows the measured content size
        dialog.setOnShowListener {
            // design_bottom_sheet is the Material container inside the dialog; if it is absent,
            // the peek height is left unchanged.
            val bottomSheet = dialog.findViewById<View?>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                ViewSizeUtil.requestViewSize(contentView) { size, _ ->
                    behaviour.peekHeight = size
                }
            }
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before the fragment
        // proceeds.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        attachListeners(context)
    }

    private fun attachListeners(context: Context) {
        // Listeners come from the context given at attach, normally the hosting activity, and only
        // when it implements the matching interface.
        if (isListenersAttached) return

        if (context is BaseDialogInterface.OnDialogClickListener) {
            onDialogClickListener = context
        }
        if (context is BaseDialogInterface.OnDialogDismissListener) {
            onDialogDismissListener = context
        }

        isListenersAttached = true
    }

    /**
     * Subclasses return true from onDialogClick to close the sheet after a click, or false to keep
     * it open.
     */
    override fun onClick(v: View?) {
        if (onDialogClick(v)) {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the host after the base dismissal runs, passing this dialog so the host can
        // tell which one closed.
        onDialogDismissListener?.onDialogDismiss(this)
    }

    override fun showAllowingStateLoss(fragmentManager: FragmentManager?) {
        // Marks the dialog as shown through DialogFragment's private flags so it can be committed allowing state loss
        try {
            val dismissedFieldd = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedFieldd.isAccessible = true
            dismissedFieldd[this] = false

            val shownByMeFieldd = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeFieldd.isAccessible = true
            shownByMeFieldd[this] = true

            // Tagged with the concrete class's simple name. With a null manager the flags are
            // still set but nothing is added, and if either field lookup fails the error is logged
            // and the dialog is not shown.
            fragmentManager?.beginTransaction()?.add(this, javaClass.simpleName)?.commitAllowingStateLoss()
        } catch (e: NoSuchFieldException) {
            Timber.e(e)
        } catch (e: IllegalAccessException) {
            Timber.e(e)
        }
    }

    /**
     * Routes every dismiss to the state-loss variant, so closing after the host saved its state
     * does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
