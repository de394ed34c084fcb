/*
 * Starts the AppsFlyer SDK and turns its attribution data into stored deep link and campaign
 * values. initialize registers a conversion listener, starts tracking and subscribes to deep
 * links. Both the conversion callback and the deep link subscription feed redirect, which sorts
 * each link into the short or full prefs entry and saves campaign data for users without a valid
 * token. The latch opens once initialize finishes, whether it succeeded or not.
 */
package com.altevik.android.presentation.deeplink

import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.UserInteractor

import java.util.concurrent.CountDownLatch

import timber.log.Timber

class AppsFlyer(
    private val context: Context,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val userInteractor: UserInteractor,
) {

    // Last non-organic conversion data received from AppsFlyer
    @Volatile
    private var conversionData: Map<String, Any>? = null

    @Volatile
    private var isInitialized = false

    private val readyLatch = CountDownLatch(1);

    private fun getAppsFlyerConversionListener(): AppsFlyerConversionListener = object : BaseAppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>?) {
            conversionDataMap?.let {
                // Values are compared through toString, so a missing key gives the text null and
                // fails the check. Organic installs are ignored entirely.
                if (it["af_status"].toString() == "Non-organic") {
                    if (it["is_first_launch"].toString() == "true") {
                        // On first launch, a string media_source holding either marker is kept as
                        // the short deep link. Non-string or empty values are skipped.
                        it["media_source"]?.let { link ->
                            link as? String
                        }?.let { link ->
                            if (link.isNotEmpty()
                                && (
                                        link.contains("registration_discount") ||
                                                link.contains("back_to_fishka")
                                        )
                            ) {
                                sharedPrefsDataManager.setShortDeepLinkValue(link)
                            }
                        }
                        // The key only has to exist, because redirect drops a null or empty link
                        // itself.
                        if (it.containsKey("deep_link_value")) {
                            redirect(
                                it["campaign"] as? String,
                                it["deep_link_value"] as? String,
                                it["af_sub1"] as? String,
                            )
                        }
                    }
                    // Stored for every non-organic result, whether or not it is the first launch.
                    conversionData = it
                }
            }
        }
    }

    private fun subscribeDynamicLinks() {
        AppsFlyerLib.getInstance().subscribeForDeepLink { deepLinkResult ->
            redirectFromResult(deepLinkResult)
        }
    }

    private fun redirectFromResult(deepLinkResult: DeepLinkResult) {
        // Only FOUND results are handled, and runCatching silently swallows any exception thrown
        // while the link is read.
        if (deepLinkResult.status != DeepLinkResult.Status.FOUND) return
        runCatching {
            val deepLink = deepLinkResult.deepLink
            deepLink?.let {
                redirect(
                    it.campaign,
                    deepLink.getLinkFromDeepLink(),
                    it.afSub1,
                )
            }
        }
    }

    private fun DeepLink.getLinkFromDeepLink(): String? {
        val deepLinkValue = this.deepLinkValue
        // Falls back to the link parameter when deep_link_value is null or empty, so either field
        // can carry the target.
        return if (!deepLinkValue.isNullOrEmpty()) {
            deepLinkValue
        } else {
            getStringValue("link")
        }
    }

    private fun redirect(campaign: String?, deepLink: String?, afSub1: String?) {
        deepLink?.takeIf { it.isNotEmpty() }?.let {
            // Links with either marker, for example one containing back_to_fishka, are saved as
            // short values. All other non-empty links are saved as full ones.
            if (it.contains("registration_discount") || it.contains("back_to_fishka")) {
                sharedPrefsDataManager.setShortDeepLinkValue(it)
            } else {
                sharedPrefsDataManager.setFullDeepLinkValue(it)
            }
        }
        // Campaign and sub1 are saved only together, and only when both are non-empty and the user
        // lacks a valid authorized token.
        if (!campaign.isNullOrEmpty() && !afSub1.isNullOrEmpty() && !userInteractor.isUserAuthorizedTokenValid()) {
            sharedPrefsDataManager.setCampaign(campaign)
            sharedPrefsDataManager.setAfSub1(afSub1)
        }
    }

    fun initialize() {
        if (isInitialized) return
        try {
            AppsFlyerLib.getInstance().apply {
                init(
                    context.getString(R.string.dev_key_appsflyer),
                    getAppsFlyerConversionListener(),
                    context
                )

                start(context)
            }
            subscribeDynamicLinks()
            // Set only after init, start and subscription all succeed, so a thrown exception
            // leaves later calls free to retry.
            isInitialized = true
        } catch (e: Exception) {
            Timber.e(e, "AppsFlyer SDK initialization failed")
        } finally {
            readyLatch.countDown();
        }
    }
}
