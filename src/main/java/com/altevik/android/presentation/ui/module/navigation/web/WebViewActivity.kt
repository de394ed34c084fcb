/*
 * Shows a web page for an insurance, offer or inner-browser section inside a WebView, and falls
 * back to an external browser when the WebView cannot be used. onCreate reads the source extra,
 * binds the progress and empty views, sets up the toolbar, subscribes to the view model's card
 * number and requests the user card. Only a non-empty card number builds the link from the SECTION
 * extra and starts the page. The WebView client fades the page in on load, sends main-frame errors
 * to the external browser, redirects offer 404s to the offers screen and passes dial and messenger
 * links to other apps.
 */
package com.altevik.android.presentation.ui.module.navigation.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.altevik.android.R
import com.altevik.android.common.util.AppUtil
import com.altevik.android.databinding.ActivityInsuranceWebViewBinding
import com.altevik.android.presentation.extentions.started
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.base.activity.BaseActKt
import com.altevik.android.presentation.ui.widget.ProgressWheel
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar
import com.altevik.android.presentation.view_model.SpartaNotificationViewModel

class WebViewActivity : BaseActKt<ActivityInsuranceWebViewBinding, WebViewModel>() {

    override val viewModel           : WebViewModel     by viewModels { viewModelFactory }
    lateinit var progressView: ProgressWheel
    lateinit var emptyView   : TextView
    /**
     * Set in onCreate before the card subscription, so it is ready when sendInsuranceAnalytics
     * reads it.
     */
    lateinit var source  : String

    override fun initBinding(): ActivityInsuranceWebViewBinding =
        ActivityInsuranceWebViewBinding.inflate(layoutInflater)

    /**
     * Builds a fresh WebView and makes it the only child of the container, filling it. Returns
     * null if construction or attachment throws, and initWebView then opens the link externally
     * and finishes.
     */
    private fun createWebViewSafely(): WebView? {
        return try {
            val container : ViewGroup = findViewById(R.id.web_view_container)

            val webView = WebView(this) // creating the WebView may throw here
            container.removeAllViews()
            container.addView(
                webView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            webView
        } catch (e: Throwable) {
            null
        }
    }

    // ─── Lifecycle ───
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source       = intent.extras?.getString("SOURCE") ?: "other"
        progressView = findViewById(R.id.pw_insurance)
        emptyView    = findViewById(R.id.tv_empty)

        initToolbar()
        subscribeUserId()
        viewModel.getUserCard()
    }

    // ─── Toolbar ───
    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackButton(this)
        toolbar.setTitle(null)
    }

    // ─── WebView ───
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(id: String) {
        // A missing SECTION or an unresolvable link returns without loading anything, which leaves
        // the screen with only the toolbar.
        val section = intent.extras?.getString("SECTION") ?: return
        val link    = resolveLink(section, id) ?: return
        sendInsuranceAnalytics(section, link)

        val webView = createWebViewSafely() ?: run {
            openInExternalBrowser(link)
            finish()
            return
        }

        // The page starts invisible; showFullScreenProgress shows the spinner now, and
        // onPageFinished later fades the page to full opacity.
        webView.alpha = 0f
        showFullScreenProgress(webView, show = true)
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }

        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true

        }

        webView.webViewClient = object : WebViewClient() {
            // Hides the page, shows the empty view, passes the WebView's current URL to
            // openInExternalBrowser and closes this screen; a null URL makes openInExternalBrowser
            // return without opening anything.
            override fun onReceivedError(v: WebView?, e: Int, d: String?, u: String?) {
                webView.visibility = View.GONE
                showEmptyView(webView, true)
                openInExternalBrowser(webView.url)
                finish()
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                // Only main-frame failures are forwarded, so a failing image or script inside the
                // page leaves the WebView in place.
                if (request?.isForMainFrame == true) {
                    onReceivedError(view, error?.errorCode ?: 0, error?.description?.toString(), request.url?.toString())
                }
            }

            override fun onPageFinished(v: WebView?, u: String?) {
                super.onPageFinished(v, u)
                showFullScreenProgress(webView, show = false)
            }


            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Applies only to the OFR section: a 404 on the main page sends the user to the
                // offers list and closes this screen.
                if (request?.isForMainFrame == true && intent.extras?.getString("SECTION") == "OFR" && errorResponse?.statusCode == 404) {
                    navigateToAllOffers()
                    finish()
                }
            }

            @SuppressLint("UseKtx")
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
                // Returning true keeps the WebView from loading the URL itself. Tel links open the
                // dialer, and t.me and viber chat links go to their own handlers; any other URL
                // gets the default behaviour.
                return when {
                    url.startsWith("tel:") -> {
                        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse(url) })
                        true
                    }
                    url.startsWith("https://t.me") -> {
                        openTelegram(url)
                        true
                    }
                    url.startsWith("viber://pa?chatURI=") -> {
                        openViber(url)
                        true
                    }
                    else -> super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        webView.loadUrl(link)
    }


    /**
     * Reports whether the package exists and is enabled, and a missing package yields false.
     * Android 13 and later use the ApplicationInfoFlags overload.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13+
                packageManager.getApplicationInfo(
                    packageName,
                    PackageManager.ApplicationInfoFlags.of(0)
                ).enabled
            } else {
                @Suppress("DEPRECATION")
                packageManager.getApplicationInfo(packageName, 0).enabled
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // ─── Helpers ───
    private fun navigateToAllOffers() {
        // The error event is sent only when an offer id extra is present, but navigation happens
        // either way.
        intent.extras?.getString("EXTRA_DATA")?.also { sendEvent("a_ofr_web_view_error", it) }
        val model = SpartaNotificationViewModel().apply {
            typeSection = "PUSH_OFFERS"
        }
        SpartaNotificationViewModel.navigateToScreen(this, model, true, "other", "web_view", null)
    }

    private fun openTelegram(url: String) {
        // Opens the link in the installed app only when that app is present and enabled; otherwise
        // a store page opens instead.
        if (isPackageInstalled("org.telegram.messenger")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            AppUtil.openLink(this, "https://appgallery.huawei.com/app/C101184875")
        }
    }

    private fun openViber(url: String) {
        // Tries the launch directly and opens a store page only when no activity handles the viber
        // URL.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            AppUtil.openLink(this, "https://appgallery.huawei.com/app/C101130285")
        }
    }

    /**
     * OFR treats EXTRA_DATA as an offer id: it sends the view event and fills the ofr_link
     * template, or yields null when the extra is absent. The insurance sections put the card
     * number into their link templates. The inner-browser section uses EXTRA_DATA as the link, and
     * any other section yields null, so nothing loads.
     */
    private fun resolveLink(type: String, id: String?): String? = when (type) {
        "OFR" -> intent.extras?.getString("EXTRA_DATA")?.also { sendEvent("e_ofr_web_view", it) }
            ?.let { getString(R.string.ofr_link, it) }
        "PUSH_INSURANCE_CIVIL_LIABILITY" -> getString(R.string.insurance_civil_link, id)
        "PUSH_INSURANCE_GREEN_CARD" -> getString(R.string.insurance_green_card_link, id)
        "PUSH_INSURANCE_TRAVEL" -> getString(R.string.travel_link, id)
        "PUSH_WEB_BROWSER_INNER" -> intent.extras?.getString("EXTRA_DATA") ?: ""
        else -> null
    }

    private fun sendEvent(event: String, offerId: String) =
        AnalyticUtilsImpl.getInstance().sendEvent(event, hashMapOf("offer_id" to offerId))

    /**
     * Only the three insurance sections send an event, each carrying the link and the source
     * extra; other sections do nothing.
     */
    private fun sendInsuranceAnalytics(type: String, link: String) = when (type) {
        "PUSH_INSURANCE_GREEN_CARD" -> sendInsuranceEvent("e_pay_insurance_greencard_view", link, source)
        "PUSH_INSURANCE_CIVIL_LIABILITY" -> sendInsuranceEvent("e_pay_insurance_avtotsyvilka_view", link, source)
        "PUSH_INSURANCE_TRAVEL" -> sendInsuranceEvent("e_pay_insurance_tourist_view", link, source)
        else -> {}
    }

    private fun sendInsuranceEvent(event: String, link: String, source: String) =
        AnalyticUtilsImpl.getInstance().sendEvent(event, hashMapOf("url" to link, "source" to source))

    private fun showEmptyView(webView: WebView?, show: Boolean) {
        // Does nothing when the view is already in the requested state or there is no WebView. The
        // transition runs only when showing, and it leaves the WebView itself unanimated.
        if ((emptyView.visibility == View.VISIBLE) == show || webView == null) return
        if (show) {
            TransitionManager.beginDelayedTransition(
                emptyView.parent as ViewGroup,
                AutoTransition().excludeChildren(webView, true)
            )
        }
        emptyView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showFullScreenProgress(webView: WebView?, show: Boolean) {
        // Repeated calls with the same flag do nothing. Otherwise the spinner toggles at once,
        // while the WebView's alpha animates to 0 when showing and to 1 when hiding, over the
        // duration_medium resource.
        if ((progressView.visibility == View.VISIBLE) == show) return
        val duration = resources.getInteger(R.integer.duration_medium)
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        webView?.animate()?.alpha(if (show) 0f else 1f)?.setDuration(duration.toLong())
    }

    private fun subscribeUserId() {
        // Empty card numbers are ignored. A non-empty one first calls alreadyRetrieved on the view
        // model, then builds the WebView with that number as the link id.
        started(viewModel.cardNumber) { cardNumber ->
            if (cardNumber.isNotEmpty()) {
                viewModel.alreadyRetrieved()
                initWebView(cardNumber)
            }
        }
    }

    companion object {
        /**
         * Writes the SECTION, EXTRA_DATA and SOURCE extras that onCreate, initWebView and
         * resolveLink read back.
         */
        fun getIntent(context: Context, typeSection: String, extraData: String?, source: String): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("SECTION", typeSection)
                putExtra("EXTRA_DATA", extraData)
                putExtra("SOURCE", source)
            }
    }

}
