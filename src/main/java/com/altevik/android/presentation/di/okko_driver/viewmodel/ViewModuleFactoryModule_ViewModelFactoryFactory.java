/*
 * Supplies a ViewModelProvider.Factory by passing a map from ViewModel classes to their providers
 * into the module's viewModelFactory method. Both the instance get path and the static helper end
 * in the same null-checked call, so callers with a ready map skip the provider.
 */
package com.altevik.android.presentation.di.okko_driver.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModuleFactoryModule_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModuleFactoryModule module;

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ViewModuleFactoryModule_ViewModelFactoryFactory(ViewModuleFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.module = module;
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Asks viewModelsProvider for the map on each call rather than caching it in a field.
    return viewModelFactory(module, viewModelsProvider.get());
  }

  public static ViewModuleFactoryModule_ViewModelFactoryFactory create(ViewModuleFactoryModule module,
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ViewModuleFactoryModule_ViewModelFactoryFactory(module, viewModelsProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ViewModuleFactoryModule module,
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // Throws NullPointerException if the module method returns null, so a null factory never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(module.viewModelFactory(viewModels));
  }
}
