/*
 * Shows one promo code's details and returns the outcome to whoever started it. The companion
 * builds intents carrying either a promo code id or a parcelable PromoCodeModel, and onExtras
 * passes whichever is present to the view model. initUI then attaches the Compose screen, which
 * calls back into this activity through PromoCodeDetailsActivityCallback for copying, opening the
 * site, going back and navigating. The caller learns the outcome through setResult: RESULT_OK with
 * EXTRA_SWITCH_TO_BOUGHT after a purchase, or a plain RESULT_OK when the used flag was changed. A
 * true value from the view model's goToAll flow instead opens the promo code list and closes this
 * screen.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.databinding.ActivityPromoCodeDetailsBinding
import com.altevik.android.domain.model.PartnerAddressFilter
import com.altevik.android.domain.model_kt.info.InfoMessageModel
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.dialog.bottom_sheet.info_message.InfoMessageDialog
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.ui.module.base.activity.BaseInfoPopupActKt
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsActivityCallback
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.models.PromoCodeDetailsUiState
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.PromoCodesActivity
import kotlinx.coroutines.launch

class PromoCodeDetailsActivity :
    BaseInfoPopupActKt<ActivityPromoCodeDetailsBinding, PromoCodeDetailsViewModel>(), PromoCodeDetailsActivityCallback {

    companion object {
        private const val EXTRA_PROMO_CODE_ID = "EXTRA_PROMO_CODE_ID"
        private const val EXTRA_PROMO_CODE = "EXTRA_PROMO_CODE"

        /**
         * Sends only the id, so the view model must load the promo code itself through
         * getPromoCodeById.
         */
        @JvmStatic
        fun show(context: Context, promoCodeId: String) {
            val intent = Intent(context, PromoCodeDetailsActivity::class.java)
                .putExtra(EXTRA_PROMO_CODE_ID, promoCodeId)
            context.startActivity(intent)
        }

        /**
         * A null promoCode still puts the key, but getParcelable returns null and onExtras then
         * starts no load.
         */
        @JvmStatic
        fun show(context: Context, promoCode: PromoCodeModel?) {
            val intent = Intent(context, PromoCodeDetailsActivity::class.java)
                .putExtra(EXTRA_PROMO_CODE, promoCode)
            context.startActivity(intent)
        }

        /**
         * Carries the same extra as show but returns the intent, so the caller can start it
         * itself, for example to receive the results set below.
         */
        @JvmStatic
        fun getIntent(context: Context, promoCode: PromoCodeModel?): Intent =
            Intent(context, PromoCodeDetailsActivity::class.java)
                .putExtra(EXTRA_PROMO_CODE, promoCode)
    }

    override val viewModel: PromoCodeDetailsViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityPromoCodeDetailsBinding {
        return ActivityPromoCodeDetailsBinding.inflate(layoutInflater)
    }

    override fun onExtras(bundle: Bundle) {
        // A promo code id takes precedence over a passed promo code model
        bundle.getString(EXTRA_PROMO_CODE_ID)?.let {
            // launch returns a non-null Job, so the Elvis branch runs only when the id extra is
            // absent, not when the load fails.
            lifecycleScope.launch {
                viewModel.getPromoCodeById(it)
            }
        } ?: BundleCompat.getParcelable(
            bundle,
            EXTRA_PROMO_CODE,
            PromoCodeModel::class.java
        )?.let {
            lifecycleScope.launch {
                viewModel.setPromoCode(it)
            }
        }
    }

    private fun copyToClipBoard(promoCodeDetailsUiState: PromoCodeDetailsUiState) {
        // With no barcode nothing is copied. The toast and the COPYCODE event happen only when
        // copyToClipboard reports success.
        promoCodeDetailsUiState.barcode?.let {
            if (AppUtil.copyToClipboard(
                    this@PromoCodeDetailsActivity,
                    "Promocode", it
                )
            ) {
                Toast.makeText(
                    this@PromoCodeDetailsActivity,
                    R.string.title_promocode_copied,
                    Toast.LENGTH_SHORT
                )
                    .show()
                viewModel.trackEvent(ActionEvent.A_PROMOCODEDETAILS_COPYCODE)
            }
        }
    }

    private fun initScreen() {
        PromoCodeDetailsScreen(binding.composeView, viewModel, this).draw()
    }

    override fun checkAndShowInfoDialog() {
        // The dialog is looked up by its class's simple name, so the user is reloaded only while
        // no InfoMessageDialog is already on screen.
        if (!isDialogPresent(InfoMessageDialog::class.java.simpleName)) {
            viewModel.loadUser()
        }
    }

    override fun goToBoughtPromoCodes() {
        // The result carries EXTRA_SWITCH_TO_BOUGHT set to true and finishes at once, whether the
        // success dialog was confirmed or dismissed.
        Intent().run {
            putExtra("EXTRA_SWITCH_TO_BOUGHT", true)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun initUI() {
        // The page view is tracked before the base initUI runs, and the Compose screen is attached
        // only after it.
        viewModel.trackPage(ViewPage.E_PROMOCODEDETAILS_VIEW)
        super.initUI()
        initScreen()
    }

    override fun notEnoughPoints() {
        // Opens NavigationActivity with a PartnerAddressFilter serialized to JSON under
        // "map_filter", holding one fixed partner id and the category list [0L].
        Intent(this@PromoCodeDetailsActivity, NavigationActivity::class.java).run {
            val filter = PartnerAddressFilter()
            filter.partners = listOf("57f659e0c506e2963245b9fc")
            filter.categories = listOf(0L)
            putExtra("map_filter", Gson().toJson(filter))
            // With CLEAR_TOP, if NavigationActivity is already in the task, the activities above
            // it, including this one, are removed.
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            startActivity(this)
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    override fun onBackPressed() {
        viewModel.trackEvent(ActionEvent.A_PROMOCODEDETAILS_ARROWBACK_CLICK)
        // Report a changed "used" state back to the caller
        if (viewModel.uiState.value.used != viewModel.originalUsed) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCopyClick(promoCodeDetailsUiState: PromoCodeDetailsUiState) {
        copyToClipBoard(promoCodeDetailsUiState)
    }

    override fun onOpenSite(promoCodeDetailsUiState: PromoCodeDetailsUiState) {
        viewModel.trackEvent(ActionEvent.A_PROMOCODEDETAILS_OPEN_SITE_CLICK)
        // The click is tracked even when externalLink is null, but nothing is opened then.
        promoCodeDetailsUiState.externalLink?.let {
            AppUtil.openUrl(
                this@PromoCodeDetailsActivity,
                it
            )
        }
    }

    override fun showInfoMessage(infoMessageModel: InfoMessageModel) {
        InfoMessageDialog.newInstance(infoMessageModel)
            .let {
                showDialog(it)
            }
    }

    override fun subscribe() {
        super.subscribe()
        // Each goToAll value goes to handleSubscribeResult.
        started(viewModel.goToAll, ::handleSubscribeResult)
    }

    private fun handleSubscribeResult(isSwitch: Boolean) {
        // A false value is ignored. True replaces this screen with the promo code list and sets no
        // result.
        if (isSwitch) {
            PromoCodesActivity.show(this)
            finish()
        }
    }
}
