/*
 * Binds BroadcastingViewModelFactory as the ViewModelProvider.Factory, so anything injecting the
 * generic factory gets this concrete one.
 */
package com.fenronor.jedai.debugging.broadcasting.di

import androidx.lifecycle.ViewModelProvider
import com.fenronor.jedai.debugging.broadcasting.ui.BroadcastingViewModelFactory
import dagger.Module
import dagger.Provides

@Module
class BroadcastingModule {

    @Provides
    fun provideViewModelFactory(viewModelFactory: BroadcastingViewModelFactory): ViewModelProvider.Factory = viewModelFactory
}
