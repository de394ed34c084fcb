/*
 * Builds SegmentRepositoryImpl objects for Dagger by taking a SegmentDao from the held provider
 * and passing it to the constructor. get() caches nothing, so each call asks the DAO provider
 * again and returns a new repository; any sharing depends on how the caller wraps this factory.
 */
package com.fenronor.jedai.debugging.extended_screen.data.repository;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.SegmentDao;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SegmentRepositoryImpl_Factory implements Factory<SegmentRepositoryImpl> {
  private final Provider<SegmentDao> segmentDaoProvider;

  public SegmentRepositoryImpl_Factory(Provider<SegmentDao> segmentDaoProvider) {
    this.segmentDaoProvider = segmentDaoProvider;
  }

  @Override
  public SegmentRepositoryImpl get() {
    return newInstance(segmentDaoProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's own Provider type first; the overload below accepts
  // a Dagger provider unchanged.
  public static SegmentRepositoryImpl_Factory create(
      javax.inject.Provider<SegmentDao> segmentDaoProvider) {
    return new SegmentRepositoryImpl_Factory(Providers.asDaggerProvider(segmentDaoProvider));
  }

  public static SegmentRepositoryImpl_Factory create(Provider<SegmentDao> segmentDaoProvider) {
    return new SegmentRepositoryImpl_Factory(segmentDaoProvider);
  }

  // Builds the repository directly from a DAO, bypassing any provider.
  public static SegmentRepositoryImpl newInstance(SegmentDao segmentDao) {
    return new SegmentRepositoryImpl(segmentDao);
  }
}
