/*
 * Dagger factory for FenronorRepositoryImpl, built from a remote source and two bean mappers. The
 * constructor stores the three providers, and create() wraps them in a new factory. Each get()
 * call resolves all three and hands them to newInstance, which calls the repository constructor.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.sorce_kt.FenronorRemoteSource;
import com.altevik.android.data.entity.mapper.fenronor.FenronorSegmentBeanMapper;
import com.altevik.android.data.entity.mapper.fenronor.PushDeliveredBeanMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FenronorRepositoryImpl_Factory implements Factory<FenronorRepositoryImpl> {
  // Supplies the remote source, which is always the first repository argument.
  private final Provider<FenronorRemoteSource> fenronorRemoteSourceProvider;

  private final Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider;

  private final Provider<FenronorSegmentBeanMapper> fenronorSegmentBeanMapperProvider;

  public FenronorRepositoryImpl_Factory(
      Provider<FenronorRemoteSource> fenronorRemoteSourceProvider,
      Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider,
      Provider<FenronorSegmentBeanMapper> fenronorSegmentBeanMapperProvider) {
    this.fenronorRemoteSourceProvider = fenronorRemoteSourceProvider;
    this.pushDeliveredBeanMapperProvider = pushDeliveredBeanMapperProvider;
    this.fenronorSegmentBeanMapperProvider = fenronorSegmentBeanMapperProvider;
  }

  @Override
  public FenronorRepositoryImpl get() {
    // Providers are resolved left to right on each call. A failure in one stops construction
    // before the later mappers are requested.
    return newInstance(fenronorRemoteSourceProvider.get(), pushDeliveredBeanMapperProvider.get(), fenronorSegmentBeanMapperProvider.get());
  }

  public static FenronorRepositoryImpl_Factory create(
      Provider<FenronorRemoteSource> fenronorRemoteSourceProvider,
      Provider<PushDeliveredBeanMapper> pushDeliveredBeanMapperProvider,
      Provider<FenronorSegmentBeanMapper> fenronorSegmentBeanMapperProvider) {
    // Returns a new factory on each call; no instance is cached here.
    return new FenronorRepositoryImpl_Factory(fenronorRemoteSourceProvider, pushDeliveredBeanMapperProvider, fenronorSegmentBeanMapperProvider);
  }

  // Arguments are passed by position to the FenronorRepositoryImpl constructor. Changing its
  // parameters means updating the fields, both constructors and create() together.
  public static FenronorRepositoryImpl newInstance(FenronorRemoteSource fenronorRemoteSource,
      PushDeliveredBeanMapper pushDeliveredBeanMapper,
      FenronorSegmentBeanMapper fenronorSegmentBeanMapper) {
    return new FenronorRepositoryImpl(fenronorRemoteSource, pushDeliveredBeanMapper, fenronorSegmentBeanMapper);
  }
}
