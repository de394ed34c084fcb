/*
 * Launches the navigation screen of another module by class name, and callers may configure the
 * intent first.
 */
package com.altevik.android.common.navigation

import android.content.Context
import android.content.Intent

internal object PresentationContract {
    internal object Routes {
        val Navigation = FeatureRoute(
            className = "com.altevik.android.presentation.ui.module.navigation.NavigationActivity",
        )
    }

}

fun Context.launchPresentationMain() {
    launchPresentationNavigation {
        putExtra("open_main", true)
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing instance and
        // delivers this intent to it through onNewIntent instead of recreating it.
        addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
    }
}

fun Context.launchPresentationNavigation(
    configureIntent: Intent.() -> Unit = {},
) {
    launchFeature(
        route = PresentationContract.Routes.Navigation,
        configureIntent = configureIntent,
    )
}
