/*
 * Wraps a map of ViewModel classes to their providers in the chatbot package's ViewModelFactory
 * and returns it as a ViewModelProvider.Factory.
 */
package com.altevik.android.presentation.di.okko_driver.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.altevik.android.chatbot.di.ViewModelFactory
import javax.inject.Provider

class ViewModuleFactoryModule {

    fun viewModelFactory(
        viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
    ): ViewModelProvider.Factory = ViewModelFactory(viewModels)

}
