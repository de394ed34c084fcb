/*
 * Dagger factory that builds a new OnboardingStep from a ConfigObserver and a PushReceiver on each
 * get() call. CompleteOnboardingFactory takes an OnboardingStep provider together with a
 * PushReceiver provider of the same type.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingStepFactory implements Factory {
  private OnboardingStepFactory(Provider<ConfigObserver> observerProvider,
      Provider<PushReceiver> receiverProvider) {
    this.observer = observerProvider;
    this.receiver = receiverProvider;
  }

  private final Provider<ConfigObserver> observer;

  private final Provider<PushReceiver> receiver;

  @Override
  public final Object get() {
    // The observer comes first and the receiver second; both are resolved only here.
    return new OnboardingStep(
        observer.get(), 
        receiver.get()
    );
  }

  public static OnboardingStepFactory create(Provider<ConfigObserver> observerProvider,
      Provider<PushReceiver> receiverProvider) {
    return new OnboardingStepFactory(observerProvider, receiverProvider);
  }
}
