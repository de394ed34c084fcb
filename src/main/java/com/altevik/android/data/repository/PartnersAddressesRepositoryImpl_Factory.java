/*
 * Creates PartnersAddressesRepositoryImpl objects for Dagger from five providers: the address
 * mapper, the dictionaries API source, the address database source, the shared-preferences manager
 * and the partner database source. create or the constructor only stores the providers. get
 * resolves each one and passes the values to newInstance, which calls the repository constructor.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.db.source.PartnerAddressDbDataSource;
import com.altevik.android.data.db.source.PartnerDbDataSource;
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The repository needs two database sources. The address source is held in dbDataSourceProvider,
 * and the separate partner source is held in partnerDbDataSourceProvider.
 */
public final class PartnersAddressesRepositoryImpl_Factory implements Factory<PartnersAddressesRepositoryImpl> {
  private final Provider<PartnerAddressDataMapper> mapperProvider;

  private final Provider<DictionariesApiDataSource> apiDataSourceProvider;

  private final Provider<PartnerAddressDbDataSource> dbDataSourceProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<PartnerDbDataSource> partnerDbDataSourceProvider;

  public PartnersAddressesRepositoryImpl_Factory(
      Provider<PartnerAddressDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<PartnerAddressDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<PartnerDbDataSource> partnerDbDataSourceProvider) {
    // The fields are assigned without null checks. A null provider fails with a
    // NullPointerException on the first get call.
    this.mapperProvider = mapperProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.partnerDbDataSourceProvider = partnerDbDataSourceProvider;
  }

  @Override
  public PartnersAddressesRepositoryImpl get() {
    // Each call asks every provider once, in constructor order, and always returns a new
    // repository. The providers' own scoping decides whether dependencies are shared.
    return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsDataManagerProvider.get(), partnerDbDataSourceProvider.get());
  }

  public static PartnersAddressesRepositoryImpl_Factory create(
      Provider<PartnerAddressDataMapper> mapperProvider,
      Provider<DictionariesApiDataSource> apiDataSourceProvider,
      Provider<PartnerAddressDbDataSource> dbDataSourceProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<PartnerDbDataSource> partnerDbDataSourceProvider) {
    return new PartnersAddressesRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsDataManagerProvider, partnerDbDataSourceProvider);
  }

  /**
   * The parameter named sharedPrefsManager here receives the value from
   * sharedPrefsDataManagerProvider. The arguments are positional, so the order here, the order in
   * get, and the constructor's order must be kept in step.
   */
  public static PartnersAddressesRepositoryImpl newInstance(PartnerAddressDataMapper mapper,
      DictionariesApiDataSource apiDataSource, PartnerAddressDbDataSource dbDataSource,
      SharedPrefsDataManager sharedPrefsManager, PartnerDbDataSource partnerDbDataSource) {
    return new PartnersAddressesRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager, partnerDbDataSource);
  }
}
