/*
 * Bundles the campaign repository, the lambda API and a FileStore into a new CampaignDependencies
 * object on each get() call.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.lambda.IJedAILambda;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignDependenciesFactory implements Factory {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final LambdaProvider lambdaProvider;

  public final Provider<FileStore> fileStoreProvider;

  public CampaignDependenciesFactory(Provider campaignRepositoryProvider,
      LambdaProvider lambdaProvider, Provider fileStoreProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.lambdaProvider = lambdaProvider;
    this.fileStoreProvider = fileStoreProvider;
  }

  @Override
  public final Object get() {
    CampaignRepository campaignRepository = campaignRepositoryProvider.get();
    // The lambda API is read from lambdaProvider's LambdaComponent, not from a JedAIApiComponent;
    // a null result throws NullPointerException.
    IJedAILambda lambdaApi = Preconditions.checkNotNullFromComponent(lambdaProvider.lambdaComponent.providesJedAILambda());
    FileStore fileStore = fileStoreProvider.get();
    // Inputs are fetched repository first, then lambda, then file store, and passed in that same
    // order.
    return new CampaignDependencies(campaignRepository, lambdaApi, fileStore);
  }
}
