/*
 * Turns AppsFlyer attribution into stored preference values. initAppsFlyer starts the SDK with a
 * conversion listener, then subscribes to deep links. Both paths end in redirect, which sorts a
 * deep link value into the short or full slot and may save campaign and af_sub1.
 */
package com.altevik.android.presentation.appsflyer

import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.altevik.android.R
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.interactor.UserInteractor

class AppsFlyer(private val sharedPrefsDataManager: SharedPrefsDataManager, private val userInteractor: UserInteractor) {

    /**
     * Holds the last non-organic conversion map, whether or not it came from a first launch.
     */
    private var conversionData: Map<String, Any>? = null

    private fun getAppsFlyerConversionListener(): AppsFlyerConversionListener {
        return object: BaseAppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionDataMap: MutableMap<String, Any>?) {
                conversionDataMap ?: return

                // Compares the string form, so a missing af_status becomes "null" and the data
                // counts as organic.
                val isNonOrganic = conversionDataMap["af_status"].toString() == "Non-organic"
                        conversionDataMap?.takeIf { isNonOrganic }?.let {
                            // Only first-launch data writes preferences; later launches just
                            // update conversionData.
                            if(it["is_first_launch"].toString() == "true") {
                                if (it.containsKey("media_source")) {
                                    val mediaSource = it["media_source"] as? String
                                    // Because && binds tighter than ||, this passes when the
                                    // source contains either marker: "x_back_to_fishka" is stored,
                                    // but "organic_ads" is not.
                                    if (!TextUtils.isEmpty(mediaSource) && mediaSource?.contains("registration_discount") == true ||
                                        mediaSource?.contains(
                                            "back_to_fishka"
                                        ) == true
                                    ) {
                                        sharedPrefsDataManager.setShortDeepLinkValue(mediaSource)
                                    }
                                }
                                // A campaign or af_sub1 value that is not a string reaches
                                // redirect as null.
                                if (it.containsKey("deep_link_value")) {
                                    redirect(it["campaign"] as? String, it["deep_link_value"] as? String, it["af_sub1"] as? String)
                                }
                            }
                            conversionData = it
                }
            }
        }
    }
    private fun redirect(campaign: String?, deepLinkValue: String?, afSub: String?) {
        if (!TextUtils.isEmpty(deepLinkValue)) {
            // Values with either marker go to the short slot; any other non-empty value, such as
            // "promo/42", goes to the full slot.
            if (deepLinkValue?.contains("back_to_fishka") == true || deepLinkValue?.contains(
                    "registration_discount"
                ) == true
            ) {
                sharedPrefsDataManager.setShortDeepLinkValue(deepLinkValue)
            } else {
                sharedPrefsDataManager.setFullDeepLinkValue(deepLinkValue)
            }
        }
        // Campaign and sub value are saved only as a pair, when both are non-empty and the user
        // has no valid authorized token.
        if (!TextUtils.isEmpty(campaign) && !TextUtils.isEmpty(afSub) && !userInteractor.isUserAuthorizedTokenValid()) {
            sharedPrefsDataManager.setCampaign(campaign)
            sharedPrefsDataManager.setAfSub1(afSub)
        }
    }

    private fun subscribeDynamicLinks() {
        // Only results with status FOUND and a non-null deep link reach redirect.
        AppsFlyerLib.getInstance().subscribeForDeepLink {  result ->
            if (result.status == DeepLinkResult.Status.FOUND) {
                try {
                    result.deepLink?.let { deepLink ->
                        redirect(deepLink.campaign,
                            deepLink.deepLinkValue,
                            deepLink.afSub1)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    fun initAppsFlyer(context: Context) {
        val conversionListener: AppsFlyerConversionListener = getAppsFlyerConversionListener()

        AppsFlyerLib.getInstance()
            .init(
                context.getString(R.string.dev_key_appsflyer),
                conversionListener, context
            )
            .start(context)

        // Direct deep links go through the same redirect rules as conversion data.
        subscribeDynamicLinks()
    }

    companion object
}
