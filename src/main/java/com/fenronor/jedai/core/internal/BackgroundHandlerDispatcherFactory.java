package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackgroundHandlerDispatcherFactory implements Factory {

  private final Provider<NetworkCallFactory> networkCallFactoryProvider;

  private final Provider<FeedbackCreator> feedbackCreatorProvider;

  private BackgroundHandlerDispatcherFactory(
      Provider<NetworkCallFactory> networkCallFactoryProvider,
      Provider<FeedbackCreator> feedbackCreatorProvider) {
    this.networkCallFactoryProvider = networkCallFactoryProvider;
    this.feedbackCreatorProvider = feedbackCreatorProvider;
  }

  @Override
  public final Object get() {
    return new BackgroundHandlerDispatcher(networkCallFactoryProvider.get(),
        feedbackCreatorProvider.get());
  }

  public static BackgroundHandlerDispatcherFactory create(
      Provider<NetworkCallFactory> networkCallFactoryProvider,
      Provider<FeedbackCreator> feedbackCreatorProvider) {
    return new BackgroundHandlerDispatcherFactory(networkCallFactoryProvider,
        feedbackCreatorProvider);
  }
}
