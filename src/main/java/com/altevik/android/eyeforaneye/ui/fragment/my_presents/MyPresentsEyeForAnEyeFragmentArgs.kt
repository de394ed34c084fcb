/*
 * Holds the two optional strings that open the my-presents screen and reads them from a navigation
 * Bundle.
 */
package com.altevik.android.eyeforaneye.ui.fragment.my_presents

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyPresentsEyeForAnEyeFragmentArgs(
    val typeSection: String?,
    val extraData: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyPresentsEyeForAnEyeFragmentArgs {
            bundle.setClassLoader(MyPresentsEyeForAnEyeFragmentArgs::class.java.classLoader)
            // A missing key gives the literal text "null", not a Kotlin null, while a key stored
            // with a null value gives null. Code that compares these values sees "null" as an
            // ordinary string.
            return MyPresentsEyeForAnEyeFragmentArgs(
                if (bundle.containsKey("typeSection"))
                    bundle.getString("typeSection")
                else "null",
                if (bundle.containsKey("extraData"))
                    bundle.getString("extraData")
                else "null"
            )
        }
    }
}
