/*
 * Builds a CampaignDeliveryGate from six inputs: a QuotaStore, the system clock, the campaign
 * repository, the lambda API, a CampaignStore and the preferences factory. Each get() call fetches
 * every input again and returns a new gate, so nothing is cached here.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;
import com.fenronor.jedai.lambda.IJedAILambda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDeliveryGateFactory implements Factory {
  public final Provider<QuotaStore> sessionProvider;

  public final SystemTimeProvider timeProvider;

  public final Provider<CampaignRepository> repositoryProvider;

  public final LambdaProvider lambdaProvider;

  public final Provider<CampaignStore> controllerProvider;

  public final PreferencesFactoryProvider preferencesProvider;

  public CampaignDeliveryGateFactory(Provider sessionProvider, SystemTimeProvider timeProvider,
      Provider repositoryProvider, LambdaProvider lambdaProvider,
      Provider controllerProvider,
      PreferencesFactoryProvider preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.timeProvider = timeProvider;
    this.repositoryProvider = repositoryProvider;
    this.lambdaProvider = lambdaProvider;
    this.controllerProvider = controllerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final Object get() {
    QuotaStore sessionStore = sessionProvider.get();
    // Time, lambda and preferences come straight from the components inside their wrappers, which
    // gives typed values and throws NullPointerException if any component returns null.
    SystemTime timeSource = Preconditions.checkNotNullFromComponent(timeProvider.component.providesSystemTime());
    CampaignRepository campaignRepository = repositoryProvider.get();
    IJedAILambda lambdaApi = Preconditions.checkNotNullFromComponent(lambdaProvider.lambdaComponent.providesJedAILambda());
    CampaignStore campaignController = controllerProvider.get();
    ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(preferencesProvider.component.providesPreferencesFactory());
    // The argument order follows the constructor exactly: the QuotaStore from sessionProvider goes
    // first and the CampaignStore from controllerProvider goes fifth.
    return new CampaignDeliveryGate(sessionStore, timeSource, campaignRepository, lambdaApi, campaignController, preferencesFactory);
  }
}
