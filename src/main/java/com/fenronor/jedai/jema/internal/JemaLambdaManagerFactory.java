/*
 * Builds a JemaLambdaManager from seven inputs: the internal API, the lambda API, the system
 * clock, a CampaignLambdaApi, the campaign repository, CPU stats and the preferences factory. Five
 * of them come straight from components inside wrapper providers, while the CampaignLambdaApi and
 * repository come from plain providers. Each get() call fetches all inputs again and returns a new
 * manager.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.common.CpuStatsProvider;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;
import com.fenronor.jedai.jema.campaign.lambda.CampaignLambdaApi;
import com.fenronor.jedai.lambda.IJedAILambda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JemaLambdaManagerFactory implements Factory {
  /**
   * The wrapper providers are kept for their component field; get() reads that field instead of
   * calling the wrapper's get().
   */
  public final ApiInternalProvider apiInternalProvider;

  public final LambdaProvider lambdaProvider;

  public final SystemTimeProvider timeProvider;

  public final Provider<CampaignLambdaApi> campaignLambdaProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final CpuStatsSourceProvider cpuProvider;

  public final PreferencesFactoryProvider preferencesProvider;

  public JemaLambdaManagerFactory(ApiInternalProvider apiInternalProvider,
      LambdaProvider lambdaProvider, SystemTimeProvider timeProvider,
      Provider campaignLambdaProvider,
      Provider campaignRepositoryProvider, CpuStatsSourceProvider cpuProvider,
      PreferencesFactoryProvider preferencesProvider) {
    this.apiInternalProvider = apiInternalProvider;
    this.lambdaProvider = lambdaProvider;
    this.timeProvider = timeProvider;
    this.campaignLambdaProvider = campaignLambdaProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.cpuProvider = cpuProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    // Each checkNotNullFromComponent call throws NullPointerException if its component returns
    // null, so the first null input stops the build before later inputs are fetched.
    JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(apiInternalProvider.component.providesJedAiApiInternal());
    IJedAILambda lambdaApi = Preconditions.checkNotNullFromComponent(lambdaProvider.lambdaComponent.providesJedAILambda());
    SystemTime timeSource = Preconditions.checkNotNullFromComponent(timeProvider.component.providesSystemTime());
    CampaignLambdaApi campaignApi = campaignLambdaProvider.get();
    CampaignRepository campaignRepository = campaignRepositoryProvider.get();
    CpuStatsProvider cpuStatsProvider = Preconditions.checkNotNullFromComponent(cpuProvider.component.providesCpuStatsProvider());
    ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(preferencesProvider.component.providesPreferencesFactory());
    // Arguments follow the constructor's order, which matches the field declaration order.
    return new JemaLambdaManager(apiInternal, lambdaApi, timeSource, campaignApi, campaignRepository, cpuStatsProvider, preferencesFactory);
  }
}
