/*
 * Resolves the ViewModelProvider.Factory from AuthNewViewModelModule. create wraps the map
 * provider without reading it. get() reads the ViewModel map and forwards it to the module's
 * viewModelFactory method. A null from that method raises NullPointerException instead of being
 * returned.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AuthNewViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public AuthNewViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No result is cached, so repeated calls each ask the module for a factory again.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static AuthNewViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new AuthNewViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Static path used when the map is already at hand; it applies the same null check as get().
    return Preconditions.checkNotNullFromProvides(AuthNewViewModelModule.viewModelFactory(viewModels));
  }
}
