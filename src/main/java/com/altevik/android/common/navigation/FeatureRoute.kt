/*
 * Starts activities of other modules from class names that are looked up at run time. Each
 * launcher resolves the name, builds an explicit intent, lets the caller configure it, then starts
 * it. A failure to resolve the class, or an ActivityNotFoundException, is logged and the call
 * returns without throwing.
 */
package com.altevik.android.common.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import timber.log.Timber

/**
 * A screen of another module, named by its activity class so that this module needs no compile-time
 * dependency on it.
 */
internal data class FeatureRoute(
    val className: String,
)

internal fun Context.launchFeature(
    route: FeatureRoute,
    configureIntent: Intent.() -> Unit = {},
) {
    // asSubclass throws ClassCastException when the name resolves to a class that is not an
    // Activity, so runCatching covers that case as well as ClassNotFoundException.
    val targetClass = runCatching {
        Class.forName(route.className).asSubclass(Activity::class.java)
    }.getOrElse { throwable ->
        Timber.e(throwable, "Unable to resolve feature route: %s", route.className)
        return
    }

    val intent = Intent(this, targetClass)
    intent.configureIntent()

    // A context that is not an Activity, such as an Application, has no task of its own, so
    // starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    try {
        startActivity(intent)
    } catch (throwable: ActivityNotFoundException) {
        Timber.e(throwable, "Failed to launch feature route: %s", route.className)
    }
}

internal fun Activity.launchFeatureForResult(
    route: FeatureRoute,
    requestCode: Int,
    configureIntent: Intent.() -> Unit,
) {
    val targetClass = runCatching {
        Class.forName(route.className).asSubclass(Activity::class.java)
    }.getOrElse { throwable ->
        Timber.e(throwable, "Unable to resolve feature route: %s", route.className)
        return
    }

    val intent = Intent(this, targetClass).apply(configureIntent)

    try {
        startActivityForResult(intent, requestCode)
    } catch (throwable: ActivityNotFoundException) {
        Timber.e(throwable, "Failed to launch feature route for result: %s", route.className)
    }
}
