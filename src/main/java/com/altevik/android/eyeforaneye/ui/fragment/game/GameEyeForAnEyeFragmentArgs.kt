/*
 * Holds the one required integer argument for the game fragment and rebuilds it from a navigation
 * Bundle, throwing when the key is absent.
 */
package com.altevik.android.eyeforaneye.ui.fragment.game

import android.os.Bundle
import androidx.navigation.NavArgs

data class GameEyeForAnEyeFragmentArgs(
    val gameId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameEyeForAnEyeFragmentArgs {
            bundle.classLoader = GameEyeForAnEyeFragmentArgs::class.java.classLoader
            // Bundle.getInt returns 0 for an absent key, so the explicit check is what makes
            // gameId mandatory.
            if (!bundle.containsKey("gameId")) throw java.lang.IllegalArgumentException("Required argument \"gameId\" is missing and does not have an android:defaultValue")
            return GameEyeForAnEyeFragmentArgs(
                bundle.getInt("gameId")
            )
        }
    }

}
