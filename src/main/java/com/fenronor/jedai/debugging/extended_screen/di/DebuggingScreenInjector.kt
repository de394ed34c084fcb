/*
 * Holds one lazily built DebuggingScreenComponent for the process, created from the Activity's
 * application context so the cached graph does not retain the Activity.
 */
package com.fenronor.jedai.debugging.extended_screen.di

import android.app.Activity

/**
 * Provides [DebuggingScreenComponent] by encapsulating its creation mechanism.
 */
object DebuggingScreenInjector {

    var buildComponent: DebuggingScreenComponent? = null

    fun build(context: Activity) {
        if (buildComponent == null) {
            buildComponent = DaggerDebuggingScreenComponent.builder()
                .context(context.applicationContext)
                .build()
        }
    }

    /**
     * Returns the [DebuggingScreenComponent] instance, creating it on first use.
     */
    fun get(context: Activity): DebuggingScreenComponent {
        // The first call builds and caches the component; later calls return the stored instance,
        // even if a different Activity is passed.
        return if (buildComponent == null) {
            DaggerDebuggingScreenComponent.builder()
                .context(context.applicationContext)
                .build()
                .also {
                    buildComponent = it
                }
        } else buildComponent!!
    }
}
