/*
 * Runs a bottom-sheet dialog where the user enters a promo code, submits it through
 * AddPromocodeViewModel and then sees either an error screen or a success screen in the same
 * views. onViewCreated binds the views, prefills the code from the arguments and subscribes to the
 * view model's progress, result and error states, which drive the button spinner and the swap to a
 * result screen. While the fragment is resumed, onGlobalLayout measures the visible window on each
 * layout pass and feeds a keyboard height into onKeyboardHeightChanged. That method pads and
 * scrolls the content above the keyboard and re-expands the sheet when the keyboard closes.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.add_promocode

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.altevik.android.R
import com.altevik.android.domain.model.AddPromocodeModel
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl
import com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper
import com.altevik.android.presentation.toolbox.util.DeviceUtil
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage
import com.altevik.android.presentation.ui.util.navigateInternal
import com.altevik.android.presentation.ui.widget.LoadingButton
import com.altevik.android.presentation.ui.widget.input.InputWidget
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.DialogCallback

class AddPromocodeDialog : BaseBottomSheetDialogKt(), View.OnClickListener, InputWidget.OnValidateListener,
    SoftKeyboardStateHelper.OnKeyboardHeightChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The view model comes from the base class's viewModelFactory, so that factory must be ready
     * before this property is first read in onViewCreated.
     */
    private val viewModel: AddPromocodeViewModel by viewModels { viewModelFactory }
    /**
     * Must be assigned from outside before onViewCreated, because that method logs a page view
     * straight away.
     */
    lateinit var promoCodesAnalytics: PromoCodesAnalyticsImpl

    private lateinit var btnClose: View
    private lateinit var imageImage: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var txtDescription: TextView
    private lateinit var etPromocode: InputWidget
    private lateinit var btnConfirm: LoadingButton
    /**
     * Kept from configureBottomSheetBehavior so that onKeyboardHeightChanged can re-expand the
     * sheet; it stays null until that call.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Set to false when a scroll-up gesture hides the keyboard, so the next zero-height callback
     * skips the layout transition once and then resets the flag.
     */
    private var animateHideKeyboard: Boolean = true

    private var listener: OnPromocode? = null
    override fun getDialogLayout(): Int = R.layout.dialog_add_promocode
    override fun getRequestCode(): Int = 44
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Keeps repeated layout passes with the same keyboard height from redoing margins, scrolling
     * and listener setup.
     */
    private var prevKeyboardHeight = 0
    /**
     * Zero means no baseline yet; onGlobalLayout stores the first visible bottom edge it measures
     * and treats it as the keyboard-closed height.
     */
    private var defaultHeight = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        promoCodesAnalytics.page(ViewPage.E_PROMOCODEADD_POPUP_VIEW)
        btnClose = view.findViewById(R.id.btn_dialog_close)
        imageImage = view.findViewById(R.id.image_add_promocode_dialog_image)
        txtTitle = view.findViewById(R.id.txt_add_promocode_dialog_title)
        txtDescription = view.findViewById(R.id.txt_add_promocode_dialog_description)
        etPromocode = view.findViewById(R.id.et_add_promocode)
        btnConfirm = view.findViewById(R.id.btn_add_promocode_confirm)

        btnClose.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        etPromocode.setOnValidateListener(this)

        etPromocode.setText(arguments?.getString("promocode"))

        subscribe()
    }

    override fun configureBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<*>) {
        this.bottomSheetBehavior = bottomSheetBehavior
        // Устанавливаем высоту, чтобы диалог полностью разворачивался
        bottomSheetBehavior.peekHeight = DeviceUtil.getDisplayHeight()
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Закрываем диалог при свайпе вниз
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        })
        // Asks for a new layout so the changed peek height takes effect.
        contentView?.requestLayout()
    }

    override fun onValidate(etxtWidget: InputWidget?) {
    }

    override fun onHandleValidation(etxtWidget: InputWidget?, text: String?): Boolean {
        // The confirm button is enabled only while the field holds at least one character, so an
        // empty code is never submitted. Returning true reports every input as valid.
        btnConfirm.isEnabled = !text.isNullOrEmpty()
        return true
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (prevKeyboardHeight != height) {
            prevKeyboardHeight = height
            // If the layout has no view with this id, the method does nothing beyond recording the
            // new height.
            findViewById<FrameLayout>(R.id.confirm_points_transfer_container)?.let { transferContainer ->
                val nestedScrollView = transferContainer.parent as NestedScrollView
                val nsvParams = transferContainer.layoutParams as FrameLayout.LayoutParams
                // A bottom margin equal to the keyboard height lifts the content above the
                // keyboard. A height of 0 removes the margin again.
                nsvParams.setMargins(0, 0, 0, height)
                transferContainer.requestLayout()
                // The scroll is posted so it runs after the new margin is laid out and the
                // container's bottom edge is final.
                nestedScrollView.post {
                    nestedScrollView.scrollTo(0, transferContainer.bottom)
                }
                if (height != 0) {
                    // Scrolling the content up hides the keyboard without the transition
                    nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                        if (scrollY < oldScrollY) {
                            animateHideKeyboard = false
                            hideKeyboard()
                            nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                        }
                    }
                } else {
                    if (animateHideKeyboard) {
                        // The transition is started on the container's great-grandparent, so that
                        // view hierarchy must stay three levels deep for the cast to hold.
                        val parent = transferContainer.parent.parent.parent as ViewGroup
                        TransitionManager.beginDelayedTransition(parent)
                    } else {
                        animateHideKeyboard = true
                    }
                    // When the keyboard closes, this clears focus, drops the scroll listener and
                    // forces the sheet back to expanded.
                    resetFocus()
                    nestedScrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onDialogClick(v: View?): Boolean {
        v?.run {
            when (id) {
                R.id.btn_dialog_close -> {
                    promoCodesAnalytics.event(ActionEvent.A_PROMOCODEADD_POPUP_CLOSE)
                    dismiss()
                    // Only the close branch reports the click as handled. The confirm branch hides
                    // the keyboard, starts the request and then returns false.
                    return true
                }
                R.id.btn_add_promocode_confirm -> {
                    promoCodesAnalytics.requestEvent(RequestEvent.A_PROMOCODE_POPUP_CONFIRM)
                    hideKeyboard()
                    viewModel.addPromocode(etPromocode.getText())
                }
            }
        }
        return false
    }

    private fun subscribe() {
        // Each handler maps one view-model stream onto the views: loading state to the button
        // spinner, a result to the success screen and a non-null message to the error screen.
        started(viewModel.progressState) { isLoading ->
            btnConfirm.setLoading(isLoading)
        }

        started(viewModel.addPromocodeState) { addPromocodeModel ->
            if (addPromocodeModel != null && addPromocodeModel.typeSection != "") {
                showTransferDialog(addPromocodeModel)
            }
        }

        started(viewModel.errorState) { message ->
            message?.let { showError(it) }
        }
    }

    private fun showError(message: String){
        promoCodesAnalytics.requestEvent(RequestEvent.A_PROMOCODE_ADD_FAIL)
        // Reuses the entry views as an error screen: it shows the image and the message, hides the
        // input and relabels the button.
        imageImage.setImageResource(R.drawable.img_error_dialog)
        with(ViewUtil) { imageImage.visibleOrGone(true) }
        txtTitle.text = getString(R.string.add_promocode_error_title)
        with(ViewUtil) { txtDescription.visibleOrGone(true) }
        txtDescription.text = message
        with(ViewUtil) { etPromocode.visibleOrGone(false) }
        btnConfirm.setText(getString(R.string.title_close))

        (view?.parent as? View)?.run {
            // Раскрываем BottomSheet на максимум
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Replaces the listener set in onViewCreated, so after an error the button only dismisses
        // and no longer resubmits.
        btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    private fun showTransferDialog(link:AddPromocodeModel) {
        promoCodesAnalytics.page(ViewPage.E_PROMOCODE_SUCCESSPOPUP_VIEW)
        // The registered listener is told about the added code before any views change, even if
        // the user later closes without following the link.
        listener?.onPromocodeAdded()

        imageImage.setImageResource(R.drawable.im_promocodes_2)
        with(ViewUtil) { imageImage.visibleOrGone(true) }
        val promocodeTitle: String = link.title ?:getString(R.string.add_promocode_transfer_dialog_title)
        txtTitle.text = promocodeTitle
        with(ViewUtil) { txtDescription.visibleOrGone(false) }
        with(ViewUtil) { etPromocode.visibleOrGone(false) }
        // With no typeSection the button just says close. Tapping it still dismisses, and it
        // navigates only if getLink returns a value.
        val btnText: String = if(link.typeSection == null) getString(R.string.title_close) else
            getString(R.string.add_promocode_transfer_bt_text)
        btnConfirm.setText(btnText)

        (view?.parent as? View)?.run {
            // Раскрываем BottomSheet на максимум
            val bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        btnClose.setOnClickListener {
            promoCodesAnalytics.event(ActionEvent.A_PROMOCODE_SUCCESSPOPUP_CLOSE)
            dismiss()
        }

        btnConfirm.setOnClickListener {
            promoCodesAnalytics.event(ActionEvent.A_PROMOCODE_SUCCESSPOPUP_CONFIRM)
            dismiss()
            val currentContext = context
            val deepLink = link.getLink()
            // Navigation is skipped when the fragment has no context or the model gives no link.
            // In those cases the tap only dismisses.
            if (currentContext != null && deepLink != null) {
                navigateInternal(currentContext, deepLink, true, null, dialogCallback, "add_promocode_dialog")
            }
        }
    }

    /**
     * An empty callback passed to navigateInternal, so any dialog that navigation offers through
     * it is ignored.
     */
    private val dialogCallback: DialogCallback = object : DialogCallback {
        override fun onDialog(dialog: BaseDialogInterface) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so that layout measurement runs only while the dialog is in the
        // foreground.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }

    override fun onResume() {
        super.onResume()
        view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        val view: View? = view
        view?.getWindowVisibleDisplayFrame(r)
        // The first measurement is taken as the keyboard-closed baseline, so the keyboard is
        // assumed hidden on the first layout pass after resume.
        if (defaultHeight == 0) {
            defaultHeight = r.bottom
        }
        if (r.bottom == defaultHeight) {
            onKeyboardHeightChanged(0, 1)
        } else {
            // The keyboard height is the full display height, status bar included, minus the
            // visible bottom edge. For example, a display of 2400 with a visible bottom of 1500
            // gives 900.
            onKeyboardHeightChanged(
                (DeviceUtil.getDisplayHeightWithStatusBar(activity) - r.bottom),
                1
            )
        }
    }

    interface OnPromocode {
        fun onPromocodeAdded()
    }

    /**
     * The listener is held only in this field and is not put into the arguments bundle.
     */
    fun setListener(listener: OnPromocode) {
        this.listener = listener
    }

    companion object {
        /**
         * Generates a no-argument overload for Java callers. The code is stored under the
         * "promocode" key that onViewCreated reads back, and a null code leaves the field
         * prefilled with null.
         */
        @JvmOverloads
        fun newInstance(promoCode: String? = null): AddPromocodeDialog {
            return AddPromocodeDialog().apply {
                arguments = Bundle().apply {
                    putString("promocode", promoCode)
                }
            }
        }
    }
}
