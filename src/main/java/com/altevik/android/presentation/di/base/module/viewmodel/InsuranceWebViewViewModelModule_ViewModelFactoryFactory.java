/*
 * Yields the ViewModelProvider.Factory from InsuranceWebViewViewModelModule. It wraps a Provider
 * of the map from ViewModel class to ViewModel provider. get() resolves the map at call time and
 * passes it to the module's viewModelFactory method. The value is checked for null before it is
 * returned.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class InsuranceWebViewViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public InsuranceWebViewViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Nothing is stored between calls, so each get() asks the module again with the currently
    // provided map.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static InsuranceWebViewViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new InsuranceWebViewViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Throws NullPointerException when the module method returns null, so a missing factory shows
    // up at injection time.
    return Preconditions.checkNotNullFromProvides(InsuranceWebViewViewModelModule.viewModelFactory(viewModels));
  }
}
