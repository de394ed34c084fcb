/*
 * A Dagger module that supplies NavigationActivityCallback as a new
 * NavigationActivity.NavigationActivityCallbackImpl. The provider has no scope, so each injection
 * gets its own instance.
 */
package com.altevik.android.presentation.ui.module.navigation.callback

import com.altevik.android.chatbot.navigation.NavigationActivityCallback
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity
import dagger.Module
import dagger.Provides

@Module

object NavigationActivityCallbackModule {
    @Provides
    fun provideNavigationActivityCallback(): NavigationActivityCallback {
        return NavigationActivity.NavigationActivityCallbackImpl()
    }
}
