/*
 * Supplies a ViewModelProvider.Factory made from a map of ViewModel classes to their providers, by
 * delegating to ComposeHelpers.createViewModelFactory.
 */
package com.altevik.android.presentation.di.base.module.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import unnamed.ComposeHelpers

abstract class ReloginPinCodeViewModule {

    companion object {
        @JvmStatic
        fun viewModelFactory(
            viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
        ): ViewModelProvider.Factory = ComposeHelpers.createViewModelFactory(viewModels, "viewModels", viewModels)
    }

}
