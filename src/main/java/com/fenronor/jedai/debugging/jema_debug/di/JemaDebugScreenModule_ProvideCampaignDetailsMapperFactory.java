/*
 * Supplies the CampaignDetailsUiMapper by passing a Context, taken from a provider, to the
 * module's provideCampaignDetailsMapper and rejecting a null result. Either create overload stores
 * or adapts the context provider. get() then reads that provider on each call and leaves caching
 * to the DoubleCheck wrapper applied in the component.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import android.content.Context;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignDetailsUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory implements Factory<CampaignDetailsUiMapper> {
  private final JemaDebugScreenModule module;

  private final Provider<Context> contextProvider;

  public JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory(JemaDebugScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignDetailsUiMapper get() {
    // Reads the context on every call; no result is kept here.
    return provideCampaignDetailsMapper(module, contextProvider.get());
  }

  public static JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory create(
      JemaDebugScreenModule module, javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject.Provider to the dagger.internal.Provider type that the field holds.
    return new JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory create(
      JemaDebugScreenModule module, Provider<Context> contextProvider) {
    return new JemaDebugScreenModule_ProvideCampaignDetailsMapperFactory(module, contextProvider);
  }

  public static CampaignDetailsUiMapper provideCampaignDetailsMapper(JemaDebugScreenModule instance,
      Context context) {
    // Throws NullPointerException if the module method returns null, instead of passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignDetailsMapper(context));
  }
}
