/*
 * Keeps one SdkStateComponent, built from the application context on the first build call and
 * reused by later calls.
 */
package com.fenronor.jedai.debugging.sdk_state.di

import android.app.Activity

object SdkStateInjector {
    lateinit var buildComponent: SdkStateComponent

    fun build(context: Activity) {
        if (!::buildComponent.isInitialized) {
            buildComponent = DaggerSdkStateComponent.builder()
                .context(context.applicationContext)
                .build()
        }
    }
}
