/*
 * Creates ContactBookRepositoryImpl objects for Dagger from a phone-contact mapper, the friends
 * API source, a phone-contact database source and a shared-preferences manager. The providers are
 * kept as given and resolved only in get(), which forwards their values to newInstance.
 * newInstance calls the repository constructor, so each get() yields a new instance.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FriendsApiDataSource;
import com.altevik.android.data.db.source.PhoneContactDbDataSource;
import com.altevik.android.data.entity.mapper.PhoneContactEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactBookRepositoryImpl_Factory implements Factory<ContactBookRepositoryImpl> {
  private final Provider<PhoneContactEntityDataMapper> mapperProvider;

  private final Provider<FriendsApiDataSource> apiDataSourceProvider;

  /**
   * The phone-contact database source is held under the name localSource and reaches the
   * repository as its localSource argument.
   */
  private final Provider<PhoneContactDbDataSource> localSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

  public ContactBookRepositoryImpl_Factory(Provider<PhoneContactEntityDataMapper> mapperProvider,
      Provider<FriendsApiDataSource> apiDataSourceProvider,
      Provider<PhoneContactDbDataSource> localSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
  }

  @Override
  public ContactBookRepositoryImpl get() {
    // Each call draws one value from each provider, in the order mapper, API source, local source,
    // preferences. If any provider throws, get() fails before the repository is built.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), localSourceProvider.get(), sharedPrefsManagerProvider.get());
  }

  public static ContactBookRepositoryImpl_Factory create(
      Provider<PhoneContactEntityDataMapper> mapperProvider,
      Provider<FriendsApiDataSource> apiDataSourceProvider,
      Provider<PhoneContactDbDataSource> localSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
    return new ContactBookRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, localSourceProvider, sharedPrefsManagerProvider);
  }

  public static ContactBookRepositoryImpl newInstance(
      PhoneContactEntityDataMapper mapper, FriendsApiDataSource apiDataSource, PhoneContactDbDataSource localSource, SharedPrefsDataManager sharedPrefsManager) {
    // Arguments are forwarded by position to the ContactBookRepositoryImpl constructor, so this
    // order must follow that constructor whenever its parameters change.
    return new ContactBookRepositoryImpl(mapper, apiDataSource, localSource, sharedPrefsManager);
  }
}
