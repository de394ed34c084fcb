/*
 * Builds a new BackgroundHandlerDispatcher on every get() call. It pulls one
 * AppEnabledStateRegistry and one FeedbackCreator from their providers at that moment rather than
 * when the factory is made. The constructor is private, so create is the only way to obtain the
 * factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackgroundHandlerDispatcherFactory implements Factory {

  private final Provider<AppEnabledStateRegistry> appEnabledStateRegistryProvider;

  private final Provider<FeedbackCreator> feedbackCreatorProvider;

  private BackgroundHandlerDispatcherFactory(
      Provider<AppEnabledStateRegistry> appEnabledStateRegistryProvider,
      Provider<FeedbackCreator> feedbackCreatorProvider) {
    this.appEnabledStateRegistryProvider = appEnabledStateRegistryProvider;
    this.feedbackCreatorProvider = feedbackCreatorProvider;
  }

  @Override
  public final Object get() {
    // The providers are read in the dispatcher constructor's parameter order, registry first and
    // then feedback creator.
    return new BackgroundHandlerDispatcher(appEnabledStateRegistryProvider.get(),
        feedbackCreatorProvider.get());
  }

  public static BackgroundHandlerDispatcherFactory create(
      Provider<AppEnabledStateRegistry> appEnabledStateRegistryProvider,
      Provider<FeedbackCreator> feedbackCreatorProvider) {
    return new BackgroundHandlerDispatcherFactory(appEnabledStateRegistryProvider,
        feedbackCreatorProvider);
  }
}
