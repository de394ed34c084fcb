/*
 * Supplies the ViewModelProvider.Factory bound in LoginViewModelModule. The single field is a
 * Provider for the map from ViewModel class to ViewModel provider. get() resolves that map and
 * calls the module's viewModelFactory method, and a null result raises NullPointerException.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LoginViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public LoginViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching: each call reads the map and calls the module method again.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static LoginViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new LoginViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // checkNotNullFromProvides ensures a null factory from the module is never returned to
    // callers.
    return Preconditions.checkNotNullFromProvides(LoginViewModelModule.viewModelFactory(viewModels));
  }
}
