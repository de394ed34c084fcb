/*
 * Creates the ViewModelProvider.Factory for LetsMeetViewModelModule. create saves the map provider
 * without resolving it. get() fetches the ViewModel class-to-provider map, passes it to the
 * module's viewModelFactory method, and rejects a null result.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LetsMeetViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public LetsMeetViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is resolved on each call instead of once, so no factory or map is reused across
    // calls.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static LetsMeetViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new LetsMeetViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Applies the same null guard as get() for callers that already hold the map.
    return Preconditions.checkNotNullFromProvides(LetsMeetViewModelModule.viewModelFactory(viewModels));
  }
}
