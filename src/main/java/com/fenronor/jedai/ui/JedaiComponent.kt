package com.fenronor.jedai.ui

import android.content.Context
import com.fenronor.jedai.ui.di.UiModule
import com.fenronor.jedai.ui.notifications.NotificationHelper
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * The UI's component; DaggerJedaiComponent implements it.
 */
@Singleton
@Component(modules = [UiModule::class])
internal interface JedaiComponent {
    fun notificationHelper(): NotificationHelper

    @Component.Builder
    interface Builder {
        fun uiModule(uiModule: UiModule): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): JedaiComponent
    }
}
