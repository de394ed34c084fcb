/*
 * Builds CampaignsViewModel instances for Dagger from four dependencies: an Android Context, a
 * repository, a UI model mapper and a source position mapper. Each dependency comes from its own
 * stored provider. The static create overloads build the factory once at graph setup, accepting
 * either javax.inject or Dagger providers. get resolves all four providers on each call, and
 * newInstance holds the constructor call itself.
 */
package com.fenronor.jedai.debugging.jema_debug.ui.viewmodels;

import android.content.Context;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignsUiModelMapper;
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo;
import com.fenronor.jedai.debugging.jema_debug.model.SourcePositionMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignsViewModel_Factory implements Factory<CampaignsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<JemaRepo> repoProvider;

  private final Provider<CampaignsUiModelMapper> uiMapperProvider;

  private final Provider<SourcePositionMapper> sourcePositionMapperProvider;

  public CampaignsViewModel_Factory(Provider<Context> contextProvider,
      Provider<JemaRepo> repoProvider, Provider<CampaignsUiModelMapper> uiMapperProvider,
      Provider<SourcePositionMapper> sourcePositionMapperProvider) {
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.sourcePositionMapperProvider = sourcePositionMapperProvider;
  }

  @Override
  public CampaignsViewModel get() {
    // Every call resolves all four providers and returns a new view model. Any sharing of the
    // Context or repository comes from the scoping of those providers.
    return newInstance(contextProvider.get(), repoProvider.get(), uiMapperProvider.get(), sourcePositionMapperProvider.get());
  }

  // Wraps each javax.inject provider into Dagger's Provider type before storing it, so get works
  // through one interface only.
  public static CampaignsViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<JemaRepo> repoProvider, javax.inject.Provider<CampaignsUiModelMapper> uiMapperProvider,
      javax.inject.Provider<SourcePositionMapper> sourcePositionMapperProvider) {
    return new CampaignsViewModel_Factory(Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(repoProvider), Providers.asDaggerProvider(uiMapperProvider),
        Providers.asDaggerProvider(sourcePositionMapperProvider));
  }

  // Takes Dagger providers directly and stores them without adapting them.
  public static CampaignsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<JemaRepo> repoProvider, Provider<CampaignsUiModelMapper> uiMapperProvider,
      Provider<SourcePositionMapper> sourcePositionMapperProvider) {
    return new CampaignsViewModel_Factory(contextProvider, repoProvider, uiMapperProvider, sourcePositionMapperProvider);
  }

  // The parameters are passed straight to the constructor in this order: context, repository, UI
  // mapper, source position mapper.
  public static CampaignsViewModel newInstance(Context context, JemaRepo repo,
      CampaignsUiModelMapper uiMapper, SourcePositionMapper sourcePositionMapper) {
    return new CampaignsViewModel(context, repo, uiMapper, sourcePositionMapper);
  }
}
