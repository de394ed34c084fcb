/*
 * Builds a MoreViewModel from a Context and a MicrosegmentsRepo. Each of these comes from its own
 * provider, and get reads both providers on every call before handing them to newInstance. The
 * create overloads accept either provider type, and newInstance builds the view model directly
 * from values already in hand.
 */
package com.fenronor.jedai.debugging.microsegments.viewmodel;

import android.content.Context;

import com.fenronor.jedai.debugging.microsegments.model.MicrosegmentsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<MicrosegmentsRepo> repoProvider;

  public MoreViewModel_Factory(Provider<Context> contextProvider,
      Provider<MicrosegmentsRepo> repoProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public MoreViewModel get() {
    // Each call yields a new MoreViewModel. Whether the context and repo are shared between calls
    // depends only on what the providers return.
    return newInstance(contextProvider.get(), repoProvider.get());
  }

  public static MoreViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<MicrosegmentsRepo> repoProvider) {
    return new MoreViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(repoProvider));
  }

  public static MoreViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MicrosegmentsRepo> repoProvider) {
    return new MoreViewModel_Factory(contextProvider, repoProvider);
  }

  public static MoreViewModel newInstance(Context context, MicrosegmentsRepo repo) {
    return new MoreViewModel(context, repo);
  }
}
