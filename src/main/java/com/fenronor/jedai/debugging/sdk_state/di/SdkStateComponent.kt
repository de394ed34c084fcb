/*
 * Dagger component for the SDK state screen: it is built with the application context and injects
 * the SdkStateFragment's fields from the SdkStateModule bindings.
 */
package com.fenronor.jedai.debugging.sdk_state.di

import android.content.Context
import com.fenronor.jedai.debugging.sdk_state.ui.SdkStateFragment
import dagger.BindsInstance
import dagger.Component

@Component(modules = [SdkStateModule::class])
interface SdkStateComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(applicationContext: Context): Builder

        fun build(): SdkStateComponent
    }

    fun inject(fragment: SdkStateFragment)
}
