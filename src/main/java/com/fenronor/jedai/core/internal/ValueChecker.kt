/*
 * Passes values through with a new static type. Every method returns its argument unchanged, so
 * each relies on the parameter type being a subtype of the return type, and no runtime conversion
 * takes place. The methods also advance two counters shared by all ValueChecker instances, each
 * reduced modulo 128.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.poi.PersonalPoiManager

class ValueChecker {

    /**
     * These counters live in the companion object, so every instance reads and writes the same
     * pair.
     */
    companion object {
        // Counters advanced on every call
        private var savedCounter: Int = 0
        private var counter: Int = 1
    }

    /**
     * Only the static type changes: the same createContext object is returned as a getDisplay.
     */
    fun checkDisplay(degree: createContext): getDisplay {
        counter = (savedCounter + 11) % 128
        return degree
    }

    fun checkSalt(degree: createAttributionContext): getSalt {
        counter = (savedCounter + 13) % 128
        return degree
    }

    fun checkApiOptions(degree: doRead): getApiOptions {
        savedCounter = (counter + 93) % 128
        val step = savedCounter + 61
        counter = step % 128
        if (step % 2 == 0) {
            val quotient = 21 / 0
        }
        return degree
    }

    /**
     * Returns the isGooglePlayServicesAvailable value itself, viewed as a PersonalPoiManager.
     */
    fun checkManager(degree: isGooglePlayServicesAvailable): PersonalPoiManager {
        savedCounter = (counter + 97) % 128
        val step = savedCounter + 111
        counter = step % 128
        if (step % 2 == 0) {
            val quotient = 38 / 0
        }
        return degree
    }

    /**
     * With counter 1, savedCounter becomes 110 and counter then becomes 11.
     */
    fun checkAvailability(degree: zah): GoogleApiAvailabilityLight {
        savedCounter = (counter + 109) % 128
        counter = (savedCounter + 29) % 128
        return degree
    }

    fun checkResolution(degree: hasResolution): writeToParcel {
        counter = (savedCounter + 85) % 128
        return degree
    }

    /**
     * Hands back the JedAISDKConfig companion as the JemaTriggerReport companion type.
     */
    fun checkCompanion(degree: JedAISDKConfig.Companion): JedAISDKConfig.FenronorDefaultConfig.Report.JemaTriggerReport.Companion {
        counter = (savedCounter + 21) % 128
        counter = (savedCounter + 101) % 128
        return degree
    }

    /**
     * The looper value is returned as an asGoogleApiClient without being wrapped or copied.
     */
    fun checkLooper(degree: getLooper): asGoogleApiClient {
        counter = (savedCounter + 13) % 128
        val step = counter + 97
        savedCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 21 / 0
        }
        return degree
    }

    fun checkCampaigns(degree: JedAISDKConfig.FenronorDefaultConfig.Operational.Campaigns.Companion): JedAISDKConfig.FenronorDefaultConfig.MsConfiguration.Companion {
        savedCounter = (counter + 103) % 128
        val step = counter + 43
        savedCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return degree
    }
}
