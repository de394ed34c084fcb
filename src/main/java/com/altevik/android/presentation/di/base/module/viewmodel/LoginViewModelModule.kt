package com.altevik.android.presentation.di.base.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevik.android.chatbot.di.ViewModelFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
abstract class LoginViewModelModule {

    companion object {
        @JvmStatic
        @Provides
        fun viewModelFactory(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {
            return ViewModelFactory(viewModels)
        }
    }
}
