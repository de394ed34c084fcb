/*
 * Builds ProfileRepositoryImpl instances for Dagger from eight injected providers: an API source,
 * a user database source, three entity mappers, two shared-preferences managers and the app
 * version name. The constructor and the static create method only store the providers. Each call
 * to get resolves every provider once and passes the results to newInstance, which calls the
 * repository constructor directly. Each get therefore returns a freshly constructed repository,
 * and whether it is reused depends on how the factory is bound elsewhere.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.data.api.source.ProfileApiDataSource;
import com.altevik.android.data.db.source.UserDbDataSource;
import com.altevik.android.data.entity.mapper.BalanceTransferEntityDataMapper;
import com.altevik.android.data.entity.mapper.FeedbackEntityDataMapper;
import com.altevik.android.data.entity.mapper.UserEntityDataMapper;
import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so the graph calls get whenever a ProfileRepositoryImpl is
 * needed through this binding.
 */
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  /**
   * Each field holds a provider, not a resolved value, so nothing is fetched until get runs.
   */
  private final Provider<ProfileApiDataSource> profileApiDataSourceProvider;

  private final Provider<UserDbDataSource> userDbDataSourceProvider;

  private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  private final Provider<FeedbackEntityDataMapper> feedbackEntityDataMapperProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  private final Provider<BalanceTransferEntityDataMapper> balanceTransferEntityDataMapperProvider;

  /**
   * Supplies the VersionName wrapper, passed to the repository as is.
   */
  private final Provider<VersionName> versionNameProvider;

  /**
   * Keeps the providers exactly as given; no provider is called here, so building the factory
   * creates no dependencies.
   */
  public ProfileRepositoryImpl_Factory(
      Provider<ProfileApiDataSource> profileApiDataSourceProvider,
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<FeedbackEntityDataMapper> feedbackEntityDataMapperProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<BalanceTransferEntityDataMapper> balanceTransferEntityDataMapperProvider,
      Provider<VersionName> versionNameProvider) {
    this.profileApiDataSourceProvider = profileApiDataSourceProvider;
    this.userDbDataSourceProvider = userDbDataSourceProvider;
    this.userEntityDataMapperProvider = userEntityDataMapperProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    this.feedbackEntityDataMapperProvider = feedbackEntityDataMapperProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
    this.balanceTransferEntityDataMapperProvider = balanceTransferEntityDataMapperProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Calls each provider's get in the constructor's parameter order, so an exception from any
    // provider aborts creation before the repository constructor runs.
    return newInstance(profileApiDataSourceProvider.get(), userDbDataSourceProvider.get(), userEntityDataMapperProvider.get(), sharedPrefsManagerProvider.get(), feedbackEntityDataMapperProvider.get(), sharedPrefsPaymentsProvider.get(), balanceTransferEntityDataMapperProvider.get(), versionNameProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used when wiring this factory into a
   * component.
   */
  public static ProfileRepositoryImpl_Factory create(
      Provider<ProfileApiDataSource> profileApiDataSourceProvider,
      Provider<UserDbDataSource> userDbDataSourceProvider,
      Provider<UserEntityDataMapper> userEntityDataMapperProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
      Provider<FeedbackEntityDataMapper> feedbackEntityDataMapperProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<BalanceTransferEntityDataMapper> balanceTransferEntityDataMapperProvider,
      Provider<VersionName> versionNameProvider) {
    return new ProfileRepositoryImpl_Factory(profileApiDataSourceProvider, userDbDataSourceProvider, userEntityDataMapperProvider, sharedPrefsManagerProvider, feedbackEntityDataMapperProvider, sharedPrefsPaymentsProvider, balanceTransferEntityDataMapperProvider, versionNameProvider);
  }

  /**
   * Builds a repository from already resolved dependencies, bypassing the providers, which lets
   * the same construction path be used when the values are at hand.
   */
  public static ProfileRepositoryImpl newInstance(ProfileApiDataSource profileApiDataSource,
      UserDbDataSource userDbDataSource, UserEntityDataMapper userEntityDataMapper,
      SharedPrefsDataManager sharedPrefsManager,
      FeedbackEntityDataMapper feedbackEntityDataMapper, SharedPrefsPayments sharedPrefsPayments,
      BalanceTransferEntityDataMapper balanceTransferEntityDataMapper, VersionName versionName) {
    // Arguments are positional, so their order must match the ProfileRepositoryImpl constructor
    // exactly whenever that constructor's parameters change.
    return new ProfileRepositoryImpl(profileApiDataSource, userDbDataSource, userEntityDataMapper, sharedPrefsManager, feedbackEntityDataMapper, sharedPrefsPayments, balanceTransferEntityDataMapper, versionName);
  }
}
