/*
 * Keeps one shared component: build creates it from the application context on its first call
 * only, and buildComponent must not be read before that.
 */
package com.fenronor.jedai.debugging.microsegments.di

import android.annotation.SuppressLint
import android.app.Activity

@SuppressLint("StaticFieldLeak")
object MicrosegmentsInjector {
    lateinit var buildComponent: MicrosegmentsComponent

    fun build(context: Activity) {
        if (!::buildComponent.isInitialized) {
            buildComponent = DaggerMicrosegmentsComponent
                .builder()
                .context(context.applicationContext)
                .build()
        }
    }
}
