/*
 * Supplies a ViewModelProvider.Factory built from a map that pairs each view model class with its
 * provider. get() takes the map from the injected provider and passes it to
 * ChatBotFeatureViewModelModule.provideViewModelFactory; the static helpers do the same without
 * holding a provider.
 */
package com.altevik.android.chatbot.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched again on every call, so this class caches neither the map nor the
    // factory.
    return provideViewModelFactory(viewModelsProvider.get());
  }

  public static ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new ChatBotFeatureViewModelModule_ProvideViewModelFactoryFactory(viewModelsProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(ChatBotFeatureViewModelModule.provideViewModelFactory(viewModels));
  }
}
