/*
 * Carries the fromMain flag for the charging-process screen and rebuilds it from a navigation
 * Bundle.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import android.os.Bundle
import androidx.navigation.NavArgs

data class TokaChargingProcessFragmentArgs(
    val fromMain: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TokaChargingProcessFragmentArgs {
            bundle.classLoader = TokaChargingProcessFragmentArgs::class.java.classLoader
            val __fromMain : Boolean
            // The flag has no default, so a Bundle without the fromMain key fails with
            // IllegalArgumentException instead of falling back to false.
            if (bundle.containsKey("fromMain")) {
                __fromMain = bundle.getBoolean("fromMain")
            } else {
              throw IllegalArgumentException("Required argument \"fromMain\" is missing and does not have an android:defaultValue")
            }
            return TokaChargingProcessFragmentArgs(__fromMain)
        }
    }
}
