/*
 * Supplies CampaignDetailsUiMapper objects to the Dagger graph by pairing a held Context provider
 * with the mapper's constructor. Each get() call asks the provider for a Context and passes it to
 * newInstance, so every call builds a new mapper, and this class caches nothing. The two create
 * overloads take either a javax.inject or a Dagger provider.
 */
package com.fenronor.jedai.debugging.jema_debug.model;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignDetailsUiMapper_Factory implements Factory<CampaignDetailsUiMapper> {
  private final Provider<Context> contextProvider;

  public CampaignDetailsUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignDetailsUiMapper get() {
    return newInstance(contextProvider.get());
  }

  public static CampaignDetailsUiMapper_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // A javax.inject provider is first converted with Providers.asDaggerProvider, so the field
    // always holds the Dagger Provider type.
    return new CampaignDetailsUiMapper_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CampaignDetailsUiMapper_Factory create(Provider<Context> contextProvider) {
    return new CampaignDetailsUiMapper_Factory(contextProvider);
  }

  public static CampaignDetailsUiMapper newInstance(Context context) {
    return new CampaignDetailsUiMapper(context);
  }
}
