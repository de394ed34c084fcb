/*
 * Holds the two navigation arguments for the auto-chances fragment and rebuilds them from a
 * Bundle. A missing key is handled differently for each argument.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances

import android.os.Bundle
import androidx.navigation.NavArgs

data class AutoChancesEyeForAnEyeFragmentArgs(val typeSection : String?, val extraData : String?) :
    NavArgs {
    @Suppress("NAME_SHADOWING", "FunctionName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoChancesEyeForAnEyeFragmentArgs {
            bundle.setClassLoader(AutoChancesEyeForAnEyeFragmentArgs::class.java.classLoader)
            // A missing typeSection key gives the four-character string "null", not a null
            // reference. A key that is present but holds a null value gives null.
            val _typeSection : String?
            if (bundle.containsKey("typeSection")) {
                _typeSection = bundle.getString("typeSection")
            } else {
                _typeSection = "null"
            }
            // A missing extraData key gives a real null. The fragment then turns this into an
            // empty item id.
            val _extraData : String?
            if (bundle.containsKey("extraData")) {
                _extraData = bundle.getString("extraData")
            } else {
                _extraData = null
            }
            return AutoChancesEyeForAnEyeFragmentArgs(_typeSection, _extraData)
        }

    }
}
