/*
 * Supplies the ViewModelProvider.Factory for the chat bot feature by passing the injected map of
 * view model classes to providers, unchanged, to ViewModelFactory.
 */
package com.altevik.android.chatbot.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

abstract class ChatBotFeatureViewModelModule {
    companion object {
        @JvmStatic
        fun provideViewModelFactory(
            viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory {
            return ViewModelFactory(viewModels)
        }
    }
}
