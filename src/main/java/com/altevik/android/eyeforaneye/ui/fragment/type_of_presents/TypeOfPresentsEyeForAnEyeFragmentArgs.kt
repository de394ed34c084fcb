/*
 * Navigation arguments for the gift-type screen, carrying an optional section name and extra data.
 * fromBundle turns a missing key into the four-letter string "null". A key that is present with a
 * null value stays null, and the constructor defaults are null as well.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents

import android.os.Bundle
import androidx.navigation.NavArgs

data class TypeOfPresentsEyeForAnEyeFragmentArgs(
    val typeSection: String? = null,
    val extraData: String? = null,
) : NavArgs {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TypeOfPresentsEyeForAnEyeFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = TypeOfPresentsEyeForAnEyeFragmentArgs::class.java.classLoader
            val _typeSection: String? = if (bundle.containsKey("typeSection")) {
                bundle.getString("typeSection")
            } else {
                "null"
            }
            val _extraData: String? = if (bundle.containsKey("extraData")) {
                bundle.getString("extraData")
            } else {
                "null"
            }
            return TypeOfPresentsEyeForAnEyeFragmentArgs(_typeSection, _extraData)
        }
    }
}
