/*
 * Holds one shared JemaComponent and builds it lazily from an activity's application context.
 */
package com.fenronor.jedai.debugging.jema_debug.di

import android.app.Activity

object JemaDebugInjector {
    lateinit var buildComponent: JemaComponent

    fun build(context: Activity) {
        // Only the first call builds the component, and reading buildComponent before any call
        // throws.
        if (!::buildComponent.isInitialized) {
            buildComponent = DaggerJemaComponent.builder().context(context.applicationContext).build()
        }
    }
}
