/*
 * Provides the ViewModelProvider.Factory declared in ChangePointsProcessViewModelModule. The
 * stored Provider yields a map keyed by ViewModel class whose values create the matching
 * ViewModel. get() resolves that map and passes it through the static viewModelFactory method,
 * which rejects a null result.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ChangePointsProcessViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ChangePointsProcessViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is read at call time, so each call sees whatever entries the map provider supplies
    // at that moment.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static ChangePointsProcessViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ChangePointsProcessViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Fails fast with NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ChangePointsProcessViewModelModule.viewModelFactory(viewModels));
  }
}
