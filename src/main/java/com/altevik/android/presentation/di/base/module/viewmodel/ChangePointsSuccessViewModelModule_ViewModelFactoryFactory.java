/*
 * Returns the ViewModelProvider.Factory built by ChangePointsSuccessViewModelModule. The class
 * keeps only a Provider for the ViewModel class-to-provider map. get() resolves it and hands it to
 * the module's viewModelFactory method, and checkNotNullFromProvides blocks a null result.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ChangePointsSuccessViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ChangePointsSuccessViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is not kept between calls, so every get() calls the module method again.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ChangePointsSuccessViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ChangePointsSuccessViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // A module method that returns null causes a NullPointerException here rather than passing a
    // null factory on.
    return Preconditions.checkNotNullFromProvides(ChangePointsSuccessViewModelModule.viewModelFactory(viewModels));
  }
}
