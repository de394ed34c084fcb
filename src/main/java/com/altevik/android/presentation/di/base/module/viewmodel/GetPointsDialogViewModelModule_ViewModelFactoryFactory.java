/*
 * Supplies the ViewModelProvider.Factory from GetPointsDialogViewModelModule. The stored Provider
 * delivers a map from ViewModel class to a Provider of that ViewModel. get() resolves it and calls
 * the module's viewModelFactory method. A null result raises NullPointerException.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GetPointsDialogViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public GetPointsDialogViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves the map anew and gets a factory from the module, with no caching in this
    // class.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static GetPointsDialogViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new GetPointsDialogViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // The static variant lets callers pass an already resolved map and still get the null check.
    return Preconditions.checkNotNullFromProvides(GetPointsDialogViewModelModule.viewModelFactory(viewModels));
  }
}
