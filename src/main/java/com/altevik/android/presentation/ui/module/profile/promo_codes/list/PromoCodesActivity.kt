/*
 * Hosts the promo codes list. It composes the screen through PromoCodesScreen and passes itself as
 * the callback for back, add and item clicks, while tab, filter and refresh changes go to
 * PromoCodesViewModel. Launch extras set by the show helpers are read in onExtras to pick a tab,
 * seed category codes or a bought filter, and optionally open the add dialog. Opening a promo code
 * goes through a result launcher, so on return the list is either refreshed or switched to the
 * bought tab.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.BundleCompat

import com.altevik.android.databinding.ActivityPromoCodesAllBinding
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.dialog.bottom_sheet.add_promocode.AddPromocodeDialog
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics
import com.altevik.android.presentation.ui.module.profile.promo_codes.details.PromoCodeDetailsActivity
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesActivityCallback
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab

class PromoCodesActivity : BaseActKt<ActivityPromoCodesAllBinding, PromoCodesViewModel>(),
    PromoCodesActivityCallback {

    override val viewModel: PromoCodesViewModel by viewModels { viewModelFactory }

    /**
     * Registered as a field so it exists before the activity starts, which the activity result API
     * requires. A cancelled or failed return does nothing. An OK return with the switch flag moves
     * to the bought tab, and any other OK return reloads the list.
     */
    private val promoCodeDetailsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        if (result.data?.getBooleanExtra("EXTRA_SWITCH_TO_BOUGHT", false) == true) {
            viewModel.onTabSelected(PromoCodesTab.BOUGHT)
        } else {
            viewModel.onRefresh()
        }
    }

    override fun initBinding() = ActivityPromoCodesAllBinding.inflate(layoutInflater)

    private fun initScreen() = PromoCodesScreen(
        binding.composeView,
        viewModel,
        this
    ).draw()

    @Suppress("DEPRECATION")
    override fun onExtras(bundle: Bundle) {
        // Null when the extra is missing, so a plain launch leaves the view model's default tab
        // and filters untouched.
        val showTab = BundleCompat.getParcelable(bundle, EXTRA_SHOW_TAB, PromoCodesTab::class.java)
        if (showTab != null) {
            viewModel.onDeepLinkTabSelected(showTab)
            // Only the extra that matches the chosen tab is read: categories for available or
            // free, and the filter for bought. A missing bought filter is simply ignored.
            when (showTab) {
                PromoCodesTab.AVAILABLE -> parseAndSetCategories(bundle.getString(EXTRA_AVAILABLE_CATEGORIES_CODES))
                PromoCodesTab.FREE -> parseAndSetCategories(bundle.getString(EXTRA_FREE_CATEGORIES_CODES))
                PromoCodesTab.BOUGHT -> {
                    BundleCompat.getParcelable(bundle, EXTRA_BOUGHT_FILTER, BoughtPromoCodesFilter::class.java)
                        ?.let(viewModel::onBoughtFilterSelected)
                }
            }
        }

        // Depends on canAddPromoCode in the state at this moment. A null or missing add flag reads
        // as false, so no dialog opens.
        if (viewModel.uiState.value.canAddPromoCode &&
            bundle.getBoolean(EXTRA_ADD_PROMOCODE, false)
        ) {
            viewModel.trackEvent(PromoCodesAnalytics.Companion.ActionEvent.A_PROMOCODE_ADD_TYPE_SECTION)
            showAddPromoCodeDialog(bundle.getString(EXTRA_PROMOCODE))
            // Runs after the tab block above, so it replaces any tab chosen from EXTRA_SHOW_TAB.
            viewModel.onDeepLinkTabSelected(PromoCodesTab.BOUGHT)
        }
    }

    /**
     * Коды категорий приходят одной строкой, разделённой «,»; пробелы обрезаются, пустые коды отбрасываются.
     */
    private fun parseAndSetCategories(rawCodes: String?) {
        // For example, " A, ,B " gives [A, B]. Null, blank or commas-only input gives an empty
        // list, and the view model is not called.
        val codes = rawCodes?.takeIf { it.isNotBlank() }
            ?.split(",")
            ?.map { it.trim() }
            ?.filter { it.isNotEmpty() }
            .orEmpty()
        if (codes.isNotEmpty()) {
            viewModel.setInitialCategoryCodes(codes)
        }
    }

    private fun showAddPromoCodeDialog(promoCode: String?) {
        // The listener reloads the list once a code is added, so the new code appears.
        showDialog(AddPromocodeDialog.newInstance(promoCode).apply {
            setListener(object : AddPromocodeDialog.OnPromocode {
                override fun onPromocodeAdded() {
                    viewModel.onRefresh()
                }
            })
        })
    }

    override fun initUI() {
        // The page view is tracked before the base setup and before the screen is composed.
        viewModel.trackPage(PromoCodesAnalytics.Companion.ViewPage.E_PROMOCODE_PAGEVIEW)
        super.initUI()
        initScreen()
    }

    override fun onAddPromoCodeClicked() {
        viewModel.trackEvent(PromoCodesAnalytics.Companion.ActionEvent.A_PROMOCODE_ADD)
        showAddPromoCodeDialog(null)
    }

    override fun onBackClick() {
        viewModel.trackEvent(PromoCodesAnalytics.Companion.ActionEvent.A_PROMOCODE_ARROWBACK_CLICK)
        onBackPressed()
    }

    override fun onPromoClicked(item: PromoCodeModel) {
        viewModel.trackEvent(PromoCodesAnalytics.Companion.ActionEvent.A_PROMOCODE_CLICK)
        // Started for a result so the launcher above can refresh or switch tabs when the details
        // screen closes.
        promoCodeDetailsLauncher.launch(
            PromoCodeDetailsActivity.getIntent(this, item)
        )
    }

    companion object {
        const val EXTRA_PROMOCODE = "EXTRA_PROMOCODE"
        const val EXTRA_ADD_PROMOCODE = "EXTRA_ADD_PROMOCODE"
        const val EXTRA_SHOW_TAB = "EXTRA_SHOW_TAB"
        private const val EXTRA_AVAILABLE_CATEGORIES_CODES = "EXTRA_AVAILABLE_CATEGORIES_CODES"
        private const val EXTRA_FREE_CATEGORIES_CODES = "EXTRA_FREE_CATEGORIES_CODES"
        private const val EXTRA_BOUGHT_FILTER = "EXTRA_BOUGHT_FILTER"

        /**
         * Both values are stored as given. onExtras opens the add dialog only when the flag is
         * true and the state allows adding, and then passes this code to it.
         */
        @JvmStatic
        fun show(context: Context, promoCode: String?, addPromoCode: Boolean?) =
            context.startActivity(Intent(context, PromoCodesActivity::class.java).apply {
                putExtra(EXTRA_PROMOCODE, promoCode)
                putExtra(EXTRA_ADD_PROMOCODE, addPromoCode)
            })

        @JvmStatic
        fun show(context: Context) = context.startActivity(Intent(context, PromoCodesActivity::class.java))

        @JvmStatic
        fun showAvailable(context: Context, categoriesCodes: String?) =
            context.startActivity(Intent(context, PromoCodesActivity::class.java).apply {
                // The cast selects the Parcelable overload, which matches the
                // BundleCompat.getParcelable read in onExtras.
                putExtra(EXTRA_SHOW_TAB, PromoCodesTab.AVAILABLE as Parcelable)
                putExtra(EXTRA_AVAILABLE_CATEGORIES_CODES, categoriesCodes)
            })

        @JvmStatic
        fun showBought(context: Context, boughtFilter: BoughtPromoCodesFilter?) =
            context.startActivity(Intent(context, PromoCodesActivity::class.java).apply {
                putExtra(EXTRA_SHOW_TAB, PromoCodesTab.BOUGHT as Parcelable)
                // A null filter is stored as null, and onExtras then skips the filter step.
                putExtra(EXTRA_BOUGHT_FILTER, boughtFilter as Parcelable?)
            })

        @JvmStatic
        fun showFree(context: Context, categoriesCodes: String?) =
            context.startActivity(Intent(context, PromoCodesActivity::class.java).apply {
                putExtra(EXTRA_SHOW_TAB, PromoCodesTab.FREE as Parcelable)
                putExtra(EXTRA_FREE_CATEGORIES_CODES, categoriesCodes)
            })
    }
}
