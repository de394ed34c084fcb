/*
 * Builds a MicrosegmentsViewModel from a Context and a MicrosegmentsRepo, each taken from its own
 * provider. get reads both providers on every call and passes the values to newInstance. Each call
 * therefore builds a new view model, with whatever values the providers return at that moment.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel;

import android.content.Context;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MicrosegmentsViewModel_Factory implements Factory<MicrosegmentsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MicrosegmentsRepo> repoProvider;

  public MicrosegmentsViewModel_Factory(Provider<Context> contextProvider,
      Provider<MicrosegmentsRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MicrosegmentsViewModel get() {
    // Java evaluates arguments left to right, so contextProvider is read before repoProvider,
    // matching the constructor's parameter order.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static MicrosegmentsViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MicrosegmentsRepo> repoProvider) {
    // Wraps each javax.inject provider separately, so the two dependencies keep their own
    // providers.
    return new MicrosegmentsViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repoProvider));
  }

  public static MicrosegmentsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MicrosegmentsRepo> repoProvider) {
    return new MicrosegmentsViewModel_Factory(contextProvider, repoProvider);
  }

  public static MicrosegmentsViewModel newInstance(Context context, MicrosegmentsRepo repo) {
    return new MicrosegmentsViewModel(context, repo);
  }
}
