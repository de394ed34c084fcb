/*
 * Launches the auth and main screens of another module with their extras. An optional argument
 * that is null is left out of the intent instead of being written as a default.
 */
package com.altevik.android.common.navigation

import android.content.Context

internal object OkkoDriverContract {
    internal object Routes {
        val Auth = FeatureRoute(
            className = "com.altevik.android.okko_driver.ui.auth.AuthOkkoDriverActivity",
        )

        val Navigation = FeatureRoute(
            className = "com.altevik.android.okko_driver.ui.main.NavigationOkkoDriverActivity",
        )
    }

}

fun Context.launchOkkoDriverAuth(
    authAction: String?,
    isTokaLink: Boolean,
) {
    launchFeature(
        route = OkkoDriverContract.Routes.Auth,
    ) {
        if (authAction != null) {
            putExtra("Authorization", authAction)
        }
        // TOKA_LINK is always written here, while launchOkkoDriverMain leaves it out when it is
        // null.
        putExtra("TOKA_LINK", isTokaLink)
    }
}

fun Context.launchOkkoDriverMain(
    passwordChanged: Boolean?,
    isTokaLink: Boolean?,
    openedFromAuth: Boolean,
) {
    launchFeature(
        route = OkkoDriverContract.Routes.Navigation,
    ) {
        if (passwordChanged != null) {
            putExtra("PASSWORD_CHANGED", passwordChanged)
        }
        if (isTokaLink != null) {
            putExtra("TOKA_LINK", isTokaLink)
        }
        // openedFromAuth is non-null, so this extra is always present.
        putExtra("openedFromAuth", openedFromAuth)
    }
}
