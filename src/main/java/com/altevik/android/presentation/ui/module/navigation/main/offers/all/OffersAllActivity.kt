/*
 * Hosts the all-offers screen by drawing Compose content into the binding's composeView through
 * OffersAllScreen, while OffersAllViewModel holds the offers, search query and current filter.
 * When the activity is created, it reads an optional starting tab and a JSON filter from the
 * intent and asks the view model to load the first offers. Tapping an offer takes it to a link, a
 * related URL or the offer details screen, tagged with a source label. Activation results from the
 * details screen and filters applied in the dialog flow back into the view model. The companion
 * show methods build the intents this activity reads.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.core.os.BundleCompat

import com.google.gson.Gson
import com.altevik.android.common.util.AppUtil
import com.altevik.android.databinding.ActivityOffersBinding
import com.altevik.android.domain.model.offer.OfferFilter
import com.altevik.android.presentation.dialog.bottom_sheet.offer_filter.OffersFilterDialog
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllActivityCallback
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab
import com.altevik.android.presentation.ui.module.navigation.web.WebViewActivity
import com.altevik.android.presentation.ui.module.offer.offer_details.new_offer.OfferActivity
import com.altevik.android.presentation.ui.util.sendOfferViewEvent
import com.altevik.android.presentation.view_model.offer.OfferViewModel

class OffersAllActivity : BaseActKt<ActivityOffersBinding, OffersAllViewModel>(),
    OffersAllActivityCallback,
    BaseDialogInterface.OnDialogClickListener {

    private var isFromPush = false

    override val viewModel: OffersAllViewModel by viewModels { viewModelFactory }

    override fun initBinding(): ActivityOffersBinding = ActivityOffersBinding.inflate(layoutInflater)

    override fun initUI() {
        super.initUI()

        initScreen()
    }

    private fun initScreen() {
        val composeView = binding.composeView
        val screen = OffersAllScreen(composeView, viewModel, this)
        screen.draw()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // BundleCompat gives a typed parcelable lookup across platform versions; txtTab is null
        // when the extra is absent.
        val txtTab = intent?.extras?.let {
            BundleCompat.getParcelable(it, "EXTRA_SHOW_TAB", OffersAllTab::class.java)
        }
        val filterJson = intent?.getStringExtra("filter")?.takeIf { it.isNotEmpty() }
        // An empty filter string is treated like a missing one, and malformed JSON is printed and
        // gives a null filter instead of failing onCreate.
        val filter: OfferFilter? = filterJson?.let {
            try { Gson().fromJson(it, OfferFilter::class.java) }
            catch (e: Exception) { e.printStackTrace(); null }
        }

        viewModel.loadInitialOffers(txtTab, filter)
    }

    override fun onExtras(bundle: Bundle) {
        // This flag sets the "push" source label in onOfferClicked; if it stays false, the label
        // falls back to search or all_offers.
        isFromPush = bundle.getBoolean("EXTRA_IS_FROM_PUSH", false)
    }

    override fun onOfferClicked(offer: OfferViewModel) {
        // Push outranks an active search: opened from a push with the query "tv", a tap still
        // reports "push".
        val src = when {
            isFromPush -> "push"
            viewModel.uiState.value.searchQuery.isNotEmpty() -> "search"
            else -> "all_offers"
        }

        // Online offers open their link. Type 5 offers open relatedUrl only when it is non-empty;
        // otherwise nothing happens, not even the view event. All other offers open the details
        // screen for a result under request code 17, which onActivityResult matches.
        if (offer.isOnline) {
            sendOfferViewEvent(offer, src)
            openLink(this, offer.isDigestOffer, offer.link)
        } else if (offer.type == 5) {
            if (!TextUtils.isEmpty(offer.relatedUrl)) {
                sendOfferViewEvent(offer, src)
                openLink(this, offer.isDigestOffer, offer.relatedUrl)
            }
        } else {
            startActivityForResult(
                OfferActivity.getIntent(this, offer.id, src),
                17
            )
        }
    }

    override fun onFilterClick() {
        // The dialog starts from the view model's current filter, and the chosen filter comes back
        // through onDialogClick.
        showDialog(OffersFilterDialog.newInstance(viewModel.currentFilter))
    }

    override fun onDialogClick(
        dialog: BaseDialogInterface?,
        view: View?,
        which: Int
    ) {
        // Only the filter dialog with request code 234 and button 1 applies a filter; any other
        // dialog or button is ignored.
        if (dialog is OffersFilterDialog) {
            if (dialog.requestCode == 234
                && which == 1) {
                viewModel.onFilterApplied(dialog.filter)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results from the details request 17 are handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 17)
            return

        // With no data, activated is false, so the view model hears only when both the flag and an
        // id are present.
        val activated = data?.getBooleanExtra("activated", false) ?: false
        val offerId = data?.getStringExtra("id")

        if (activated && offerId != null) {
            viewModel.onOfferActivated(offerId)
        }
    }

    override fun onBackClick() {
        onBackPressed()
    }

    // Page 0 holds the personal (private) offers, any other page the general ones.
    fun getOffersForPage(page: Int): List<OfferViewModel> =
        viewModel.uiState.value.let { if (page == 0) it.personalItems else it.generalItems }

    /**
     * Blank and unparseable links are dropped silently. The view intent is limited to this app's
     * package, so if the app itself can handle the link, the view model handles the redirect;
     * otherwise digest offers open in WebViewActivity and the rest go to AppUtil.openUrl.
     */
    private fun openLink(context: Context, inWebView: Boolean, link: String) {
        if (link.isBlank()) return
        val uri = try {
            Uri.parse(link)
        } catch (e: Exception) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) {
            viewModel.redirectIfAuthorized(context, link)
        } else if (inWebView) {
            context.startActivity(WebViewActivity.getIntent(context, "PUSH_WEB_BROWSER_INNER", link, "other"))
        } else AppUtil.openUrl(context, link)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            context: Context,
            isFromPush: Boolean = false,
            showTab: OffersAllTab = OffersAllTab.PERSONAL
        ) {
            val intent = Intent(context, OffersAllActivity::class.java)
            intent.putExtra("EXTRA_IS_FROM_PUSH", isFromPush)
            intent.putExtra("EXTRA_SHOW_TAB", showTab as Parcelable)
            context.startActivity(intent)
        }

        @JvmStatic
        fun show(context: Context, filter: String){
            val intent = Intent(context, OffersAllActivity::class.java)
            intent.putExtra("filter", filter)
            context.startActivity(intent)
        }
    }
}
