/*
 * Gives empty defaults for the failure and app-open callbacks, so an implementer needs to override
 * only onConversionDataSuccess.
 */
package com.altevik.android.presentation.deeplink

import com.appsflyer.AppsFlyerConversionListener

interface BaseAppsFlyerConversionListener : AppsFlyerConversionListener {
    override fun onConversionDataFail(errorMessage: String?) {}
    override fun onAppOpenAttribution(conversionDataMap: MutableMap<String, String>?) {}
    override fun onAttributionFailure(errorMessage: String?) {}
}
