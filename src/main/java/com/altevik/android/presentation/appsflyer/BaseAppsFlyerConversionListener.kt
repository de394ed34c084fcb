/*
 * Gives the conversion listener empty defaults for the failure and app-open callbacks, so
 * implementers only need onConversionDataSuccess.
 */
package com.altevik.android.presentation.appsflyer

import com.appsflyer.AppsFlyerConversionListener

interface BaseAppsFlyerConversionListener: AppsFlyerConversionListener {
    override fun onConversionDataFail(errorMessage: String?) {}
    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {}
    override fun onAttributionFailure(errorMessage: String?) {}
}
