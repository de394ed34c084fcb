/*
 * Supplies the ViewModelProvider.Factory bound by AddPhoneViewModelModule. It stores a Provider of
 * a map from ViewModel class to ViewModel provider. get() resolves that map at call time and
 * passes it to the module's viewModelFactory method. The method's result is checked for null
 * before it is returned.
 */
package com.altevik.android.presentation.di.base.module.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AddPhoneViewModelModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public AddPhoneViewModelModule_ViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched on every call and is not stored, so each get() calls the module method
    // again.
    return viewModelFactory(viewModelsProvider.get());
  }

  public static AddPhoneViewModelModule_ViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new AddPhoneViewModelModule_ViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Throws NullPointerException if the module method returns null, instead of handing a null
    // factory to callers.
    return Preconditions.checkNotNullFromProvides(AddPhoneViewModelModule.viewModelFactory(viewModels));
  }
}
