/*
 * Holds the rules page's two optional string arguments and rebuilds them from a navigation Bundle
 * through fromBundle, which the navArgs delegate in the fragment uses.
 */
package com.altevik.android.eyeforaneye.ui.fragment.rules

import android.os.Bundle
import androidx.navigation.NavArgs

data class RulesEyeForAnEyeFragmentArgs(
    val typeSection: String?,
    val extraData: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RulesEyeForAnEyeFragmentArgs {
            // The class loader is set before any value is read, so unparcelling the bundle can
            // resolve this app's classes.
            bundle.setClassLoader(RulesEyeForAnEyeFragmentArgs::class.java.classLoader)
            val typeSection = if (bundle.containsKey("typeSection")) bundle.getString("typeSection") else "null"
            val extraData = if (bundle.containsKey("extraData")) bundle.getString("extraData") else "null"
            return RulesEyeForAnEyeFragmentArgs(
                typeSection,
                extraData,
            )
        }
    }
}
