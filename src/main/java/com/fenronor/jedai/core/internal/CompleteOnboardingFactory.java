/*
 * Dagger factory that assembles an OnboardingCompleter from four providers. create() only stores
 * the providers, and none of them is queried until get() is called. Each get() then fetches an
 * OnboardingStep, a PushReceiver, a Scheduler2 and a Handler, and builds a new completer from
 * them.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteOnboardingFactory implements Factory {
  private CompleteOnboardingFactory(Provider<OnboardingStep> onboardingProvider,
      Provider<PushReceiver> receiverProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    this.onboarding = onboardingProvider;
    this.receiver = receiverProvider;
    this.scheduler = schedulerProvider;
    this.handler = handlerProvider;
  }

  private final Provider<OnboardingStep> onboarding;

  private final Provider<PushReceiver> receiver;

  private final Provider<Scheduler2> scheduler;

  private final Provider<Handler> handler;

  @Override
  public final Object get() {
    // The arguments must stay in the order of the OnboardingCompleter constructor: step, receiver,
    // scheduler, handler. Two providers of the same type swapped here would still compile.
    return new OnboardingCompleter(
        onboarding.get(), 
        receiver.get(), 
        scheduler.get(), 
        handler.get()
    );
  }

  public static CompleteOnboardingFactory create(Provider<OnboardingStep> onboardingProvider,
      Provider<PushReceiver> receiverProvider, Provider<Scheduler2> schedulerProvider,
      Provider<Handler> handlerProvider) {
    return new CompleteOnboardingFactory(onboardingProvider, receiverProvider, schedulerProvider, handlerProvider);
  }
}
