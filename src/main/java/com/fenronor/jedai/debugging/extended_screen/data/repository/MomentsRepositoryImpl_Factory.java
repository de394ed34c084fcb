/*
 * Builds MomentsRepositoryImpl objects for Dagger by taking a MomentsDao from the held provider
 * and passing it to the constructor. get() caches nothing, so each call asks the DAO provider
 * again and returns a new repository; any sharing depends on how the caller wraps this factory.
 */
package com.fenronor.jedai.debugging.extended_screen.data.repository;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MomentsDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MomentsRepositoryImpl_Factory implements Factory<MomentsRepositoryImpl> {
  private final Provider<MomentsDao> momentDaoProvider;

  public MomentsRepositoryImpl_Factory(Provider<MomentsDao> momentDaoProvider) {
    this.momentDaoProvider = momentDaoProvider;
  }

  @Override
  public MomentsRepositoryImpl get() {
    return newInstance(momentDaoProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's own Provider type first; the overload below accepts
  // a Dagger provider unchanged.
  public static MomentsRepositoryImpl_Factory create(
      javax.inject.Provider<MomentsDao> momentDaoProvider) {
    return new MomentsRepositoryImpl_Factory(Providers.asDaggerProvider(momentDaoProvider));
  }

  public static MomentsRepositoryImpl_Factory create(Provider<MomentsDao> momentDaoProvider) {
    return new MomentsRepositoryImpl_Factory(momentDaoProvider);
  }

  // Builds the repository directly from a DAO, bypassing any provider.
  public static MomentsRepositoryImpl newInstance(MomentsDao momentDao) {
    return new MomentsRepositoryImpl(momentDao);
  }
}
