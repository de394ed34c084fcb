/*
 * Builds the JemaRepo by pulling three dependencies from providers: the JedAIJema API, a
 * SourceMapper and a CampaignModelFakeMapper. It passes them to the module's provideJemaRepo. The
 * providers are fixed at construction, and get() reads all three again on every call, in argument
 * order, before null-checking the module's result. The two create overloads differ only in whether
 * each javax.inject.Provider is first adapted to dagger.internal.Provider.
 */
package com.fenronor.jedai.debugging.jema_debug.di;

import com.fenronor.jedai.debugging.jema_debug.model.CampaignModelFakeMapper;
import com.fenronor.jedai.debugging.jema_debug.model.JemaRepo;
import com.fenronor.jedai.debugging.jema_debug.model.SourceMapper;
import com.fenronor.jedai.jema.JedAIJema;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JemaDebugScreenModule_ProvideJemaRepoFactory implements Factory<JemaRepo> {
  private final JemaDebugScreenModule module;

  /**
   * In the component this is the cached API provider, so every repository built here receives the
   * same JedAIJema instance.
   */
  private final Provider<JedAIJema> jemaApiProvider;

  private final Provider<SourceMapper> sourceMapperProvider;

  private final Provider<CampaignModelFakeMapper> campaignModelFakeMapperProvider;

  public JemaDebugScreenModule_ProvideJemaRepoFactory(JemaDebugScreenModule module,
      Provider<JedAIJema> jemaApiProvider, Provider<SourceMapper> sourceMapperProvider,
      Provider<CampaignModelFakeMapper> campaignModelFakeMapperProvider) {
    this.module = module;
    this.jemaApiProvider = jemaApiProvider;
    this.sourceMapperProvider = sourceMapperProvider;
    this.campaignModelFakeMapperProvider = campaignModelFakeMapperProvider;
  }

  @Override
  public JemaRepo get() {
    // If any provider throws, no repository is built. The null check covers only the module's
    // return value, not these arguments.
    return provideJemaRepo(module, jemaApiProvider.get(), sourceMapperProvider.get(), campaignModelFakeMapperProvider.get());
  }

  public static JemaDebugScreenModule_ProvideJemaRepoFactory create(JemaDebugScreenModule module,
      javax.inject.Provider<JedAIJema> jemaApiProvider,
      javax.inject.Provider<SourceMapper> sourceMapperProvider,
      javax.inject.Provider<CampaignModelFakeMapper> campaignModelFakeMapperProvider) {
    // Each of the three providers is adapted separately before storage.
    return new JemaDebugScreenModule_ProvideJemaRepoFactory(module, Providers.asDaggerProvider(jemaApiProvider), Providers.asDaggerProvider(sourceMapperProvider), Providers.asDaggerProvider(campaignModelFakeMapperProvider));
  }

  public static JemaDebugScreenModule_ProvideJemaRepoFactory create(JemaDebugScreenModule module,
      Provider<JedAIJema> jemaApiProvider, Provider<SourceMapper> sourceMapperProvider,
      Provider<CampaignModelFakeMapper> campaignModelFakeMapperProvider) {
    return new JemaDebugScreenModule_ProvideJemaRepoFactory(module, jemaApiProvider, sourceMapperProvider, campaignModelFakeMapperProvider);
  }

  public static JemaRepo provideJemaRepo(JemaDebugScreenModule instance, JedAIJema jemaApi,
      SourceMapper sourceMapper, CampaignModelFakeMapper campaignModelFakeMapper) {
    // Throws NullPointerException if provideJemaRepo returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJemaRepo(jemaApi, sourceMapper, campaignModelFakeMapper));
  }
}
