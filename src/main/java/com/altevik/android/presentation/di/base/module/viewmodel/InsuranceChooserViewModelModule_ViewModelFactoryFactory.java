/*
 * Provides the ViewModelProvider.Factory of InsuranceChooserViewModelModule. Only the map provider
 * is held; it is not read until get() runs. get() then forwards the ViewModel class-to-provider
 * map to the module's viewModelFactory method and refuses a null result.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InsuranceChooserViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public InsuranceChooserViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A fresh read of the map happens on every call, and the module method is invoked again each
    // time.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static InsuranceChooserViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new InsuranceChooserViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // checkNotNullFromProvides turns a null return from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(InsuranceChooserViewModelModule.viewModelFactory(viewModels));
  }
}
