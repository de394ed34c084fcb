/*
 * Shows a bottom-sheet dialog that asks the user to confirm a donation tied to one transaction, or
 * says that it is no longer possible. newInstance packs a PulstroneDonationsUIModel and the
 * transaction id into the arguments, and onCreateDialog reads them back. onViewCreated binds
 * views, picks the starting State from the model's flags, renders it, and subscribes to the view
 * model. A positive click in DESIRE asks the view model to donate. Its progress, success and error
 * streams then drive the loading button, the GRATITUDE screen or the error text.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate

import android.app.Dialog
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.altevik.android.R
import com.altevik.android.okko_driver.extentions.started
import com.altevik.android.presentation.dialog.bottom_sheet.encode_password_dialog.kt.BaseBottomSheetDialogKt
import com.altevik.android.presentation.ui.widget.LoadingButton
import com.altevik.android.presentation.util.ViewUtil
import com.altevik.android.presentation.view_model.offer.PulstroneDonationsUIModel

import kotlin.Pair

open class PulstroneDonateDialog : BaseBottomSheetDialogKt(), View.OnClickListener {
    override fun getDialogLayout(): Int = R.layout.dialog_pulstrone_donate
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
    override fun getRequestCode(): Int = 45

    private lateinit var btnClose: View
    private lateinit var imageImage: ImageView
    private lateinit var txtTitle: TextView
    private lateinit var txtDescription: TextView
    private lateinit var btnNegative: LoadingButton
    private lateinit var btnPositive: LoadingButton
    private lateinit var btnSpacer: View
    private lateinit var cbContainer: ViewGroup
    private lateinit var cbName: CheckBox
    private lateinit var txtCbName: TextView

    /**
     * Assigned only in showState(state, model), so it stays unset when no model was passed;
     * onDialogClick reads it to decide what the positive button does.
     */
    private lateinit var state: State
    private var model: PulstroneDonationsUIModel? = null
    /**
     * Filled from the BUNDLE_KEY_TRANSACTION_ID argument; empty when it is missing.
     */
    private var transactionId = ""

    private val viewModel: PulstroneDonateViewModel by viewModels { viewModelFactory }

    private fun html(text: String): Spanned {
        return Html.fromHtml(
            text,
            Html.FROM_HTML_MODE_COMPACT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments: Bundle? = arguments
        // API 33 and later use the class-checked getParcelable; older releases fall back to the
        // untyped overload.
        model = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(BUNDLE_KEY_MODEL, PulstroneDonationsUIModel::class.java)
        } else {
            arguments?.getParcelable(BUNDLE_KEY_MODEL)
        }


        transactionId = arguments?.getString(BUNDLE_KEY_TRANSACTION_ID) ?: ""
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDialogClick(v: View?): Boolean {
        if (v == null) return false
        return when (v.id) {
            R.id.btn_dialog_close -> {
                dismiss()
                true
            }
            R.id.btn_pls_donate_negative -> {
                dismiss()
                true
            }
            R.id.btn_pls_donate_positive -> {
                // Only DESIRE triggers a donation and keeps the dialog open so the result can
                // replace the content; every other state just closes it. The second argument is
                // the negation of the checkbox.
                if (state == State.DESIRE) {
                    viewModel.makeDonation(transactionId, !cbName.isChecked)
                    false
                } else {
                    dismiss()
                    true
                }
            }
            else -> {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnClose = view.findViewById(R.id.btn_dialog_close)
        imageImage = view.findViewById(R.id.image_pls_donate_image)
        txtTitle = view.findViewById(R.id.txt_pls_donate_title)
        txtDescription = view.findViewById(R.id.txt_pls_donate_description)
        btnNegative = view.findViewById(R.id.btn_pls_donate_negative)
        btnPositive = view.findViewById(R.id.btn_pls_donate_positive)
        btnSpacer = view.findViewById(R.id.button_spacer)
        cbContainer = view.findViewById(R.id.ll_cb_container)
        cbName = view.findViewById(R.id.cb_name)
        txtCbName = view.findViewById(R.id.cb_text)

        btnClose.setOnClickListener(this)
        btnNegative.setOnClickListener(this)
        btnPositive.setOnClickListener(this)

        // Must run after every view above is bound, since it writes to them.
        showState()

        subscribe()
    }

    private fun showState() {
        // Without a model nothing is rendered and state stays unassigned.
        val model = this.model ?: return
        // donationAlreadyDone wins over olderThan24h: with both true the result is
        // DONATION_ALREADY_DONE, and only when neither is true does it become DESIRE.
        state =
            if (model.donationAlreadyDone == true) State.DONATION_ALREADY_DONE
            else if (model.olderThan24h == true) State.OLDER_THAN_24H
            else State.DESIRE

        showState(state, model)
    }

    private fun showState(state: State, model: PulstroneDonationsUIModel) {
        imageImage.run {
            val requestOptions: RequestOptions = RequestOptions()
                .placeholder(R.drawable.bg_pale_grey_ripple)
                .transform(
                    RoundedCorners(
                        this@PulstroneDonateDialog.resources.getDimensionPixelSize(R.dimen.offset_8dp)
                    )
                )
            Glide.with(context).load(model.imageUrl)
                .apply(requestOptions)
                .into(this)
        }
        // A null title or message for the chosen state leaves the text empty instead of calling
        // html.
        txtTitle.text = when (state) {
            State.DONATION_ALREADY_DONE -> model.donationAlreadyDoneTitle
            State.OLDER_THAN_24H -> model.olderThan24hTitle
            State.GRATITUDE -> model.successTitle
            State.DESIRE -> model.confirmationTitle
        }?.let { html(it) }

        txtDescription.text = when (state) {
            State.DONATION_ALREADY_DONE -> model.donationAlreadyDoneMessage
            State.OLDER_THAN_24H -> model.olderThan24hMessage
            State.GRATITUDE -> model.successMessage
            State.DESIRE -> model.confirmationMessage
        }?.let { html(it) }

        btnPositive.setText(getString(state.positiveBt))
        // -1 marks a state with no negative button; the spacer is hidden with it.
        if (state.negativeBt != -1) {
            btnNegative.setText(getString(state.negativeBt))
            with(ViewUtil) {
                btnNegative.visibleOrGone(true)
                btnSpacer.visibleOrGone(true)
            }
        } else {
            with(ViewUtil) {
                btnNegative.visibleOrGone(false)
                btnSpacer.visibleOrGone(false)
            }
        }
        // -1 means the state has no checkbox; it is disabled as well as hidden so it cannot be
        // toggled.
        if (state.checkBox != -1) {
            txtCbName.text = getString(state.checkBox)
            with(ViewUtil) {
                cbContainer.visibleOrGone(true)
            }
            cbName.isEnabled = true
        } else {
            with(ViewUtil) {
                cbContainer.visibleOrGone(false)
            }
            cbName.isEnabled = false
        }
        (view?.parent as? View)?.let {
            // The sheet is expanded each time because the content height changes between states.
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Stored after the views are updated, so later clicks act on the state now shown.
        this.state = state
    }

    /**
     * Leaves the stored state unchanged, but replaces the positive button's listener, so from here
     * on that button just dismisses and no longer goes through onDialogClick.
     */
    private fun showError(texts: Pair<String?, String?>) {
        txtTitle.text = texts.first?.let { html(it) }
        txtDescription.text = texts.second?.let { html(it) }
        with(ViewUtil) {
            cbContainer.visibleOrGone(false)
            btnNegative.visibleOrGone(false)
        }

        btnPositive.setText(getString(R.string.pulstr_butt_pos_2))
        btnPositive.setOnClickListener {
            dismiss()
        }
    }

    private fun subscribe() {
        started(viewModel.progressState) { isLoading ->
            btnPositive.setLoading(isLoading)
        }
        // Only a true value switches to GRATITUDE; false or null is ignored, and nothing happens
        // without a model.
        started(viewModel.donationState) { isShowGratitude ->
            if (isShowGratitude == true) {
                model?.let { it1 -> showState(State.GRATITUDE, it1) }
            }
        }
        // A null error value is skipped; otherwise first becomes the title and second the
        // description.
        started(viewModel.errorState) { texts ->
            texts?.let { showError(it) }
        }
    }

    companion object {
        private const val BUNDLE_KEY_MODEL = "model"
        private const val BUNDLE_KEY_TRANSACTION_ID = "transactionId"
        fun newInstance(
            model: PulstroneDonationsUIModel,
            charityId: String
        ): PulstroneDonateDialog {
            return PulstroneDonateDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_MODEL, model)
                    // The charityId parameter is stored under the transaction id key and later
                    // passed to makeDonation.
                    putString(BUNDLE_KEY_TRANSACTION_ID, charityId)
                }
            }
        }
    }

}
