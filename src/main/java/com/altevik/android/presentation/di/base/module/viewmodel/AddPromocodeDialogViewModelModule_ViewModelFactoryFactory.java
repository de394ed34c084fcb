/*
 * Produces the ViewModelProvider.Factory for AddPromocodeDialogViewModelModule. The only field is
 * a Provider of the class-to-provider ViewModel map. Each get() resolves the map, passes it to the
 * module's viewModelFactory method, and rejects a null result.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddPromocodeDialogViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public AddPromocodeDialogViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is resolved lazily here rather than in the constructor, so the providers it contains
    // are looked up only when a factory is requested.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static AddPromocodeDialogViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new AddPromocodeDialogViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // The null check makes a module method that returns null fail immediately with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddPromocodeDialogViewModelModule.viewModelFactory(viewModels));
  }
}
