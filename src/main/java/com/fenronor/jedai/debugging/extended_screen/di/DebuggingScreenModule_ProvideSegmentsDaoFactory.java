/*
 * Obtains a SegmentDao from DebuggingScreenModule.provideSegmentsDao, given the MSMMDatabase from
 * the held provider. Each get() resolves the database again and delegates to the static helper
 * without caching. In the component it shares the same memoized database provider as the moments
 * DAO, and it is itself wrapped in DoubleCheck.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MSMMDatabase;
import com.fenronor.jedai.debugging.extended_screen.data.data_source.SegmentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebuggingScreenModule_ProvideSegmentsDaoFactory implements Factory<SegmentDao> {
  private final DebuggingScreenModule module;

  private final Provider<MSMMDatabase> databaseProvider;

  public DebuggingScreenModule_ProvideSegmentsDaoFactory(DebuggingScreenModule module,
      Provider<MSMMDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SegmentDao get() {
    return provideSegmentsDao(module, databaseProvider.get());
  }

  public static DebuggingScreenModule_ProvideSegmentsDaoFactory create(
      DebuggingScreenModule module, javax.inject.Provider<MSMMDatabase> databaseProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new DebuggingScreenModule_ProvideSegmentsDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static DebuggingScreenModule_ProvideSegmentsDaoFactory create(
      DebuggingScreenModule module, Provider<MSMMDatabase> databaseProvider) {
    return new DebuggingScreenModule_ProvideSegmentsDaoFactory(module, databaseProvider);
  }

  public static SegmentDao provideSegmentsDao(DebuggingScreenModule instance,
      MSMMDatabase database) {
    // Throws a NullPointerException if the module returns null, so the repository factory never
    // receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentsDao(database));
  }
}
