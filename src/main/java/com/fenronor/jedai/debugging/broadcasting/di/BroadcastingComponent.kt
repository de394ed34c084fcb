/*
 * Dagger component that injects BroadcastingFragment; its builder needs the application Context
 * through context() before build(), and BroadcastingModule supplies the view model factory.
 */
package com.fenronor.jedai.debugging.broadcasting.di

import android.content.Context
import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingFragment
import dagger.BindsInstance
import dagger.Component

@Component(modules = arrayOf(BroadcastingModule::class))
interface BroadcastingComponent {

    fun inject(fragment: BroadcastingFragment)

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun context(applicationContext: Context): Builder

        fun build(): BroadcastingComponent
    }
}
