/*
 * Navigation arguments for the shop fragment: a token that must not be null and an event that may
 * be null, rebuilt from a Bundle by fromBundle.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import android.os.Bundle

import androidx.navigation.NavArgs

data class DriverCrossSaleShopFragmentArgs(
    val token: String,
    val event: String?
) : NavArgs {

    companion object {
        /**
         * Both keys must be present in the bundle; a missing key throws IllegalArgumentException,
         * and so does a token key that holds null.
         */
        @kotlin.jvm.JvmStatic
        fun fromBundle(bundle: Bundle): DriverCrossSaleShopFragmentArgs {
            bundle.setClassLoader(DriverCrossSaleShopFragmentArgs::class.java.classLoader)
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            // Unlike the token, a present key holding null is accepted and gives a null event.
            val __event : String?
            if (bundle.containsKey("event")) {
                __event = bundle.getString("event")
            } else {
                throw IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue")
            }
            return DriverCrossSaleShopFragmentArgs(__token, __event)
        }
    }
}
