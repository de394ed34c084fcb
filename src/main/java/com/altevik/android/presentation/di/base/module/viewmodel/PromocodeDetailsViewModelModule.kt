/*
 * A Dagger module that supplies the ViewModelProvider.Factory for promocode details by building
 * the chatbot ViewModelFactory from the multibound map of ViewModel classes to their providers.
 */
package com.altevik.android.presentation.di.base.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module

abstract class PromocodeDetailsViewModelModule {

    companion object{
        @JvmStatic
        @Provides
        fun viewModelFactory(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
            return com.altevik.android.chatbot.di.ViewModelFactory(viewModels)
        }
    }
}
