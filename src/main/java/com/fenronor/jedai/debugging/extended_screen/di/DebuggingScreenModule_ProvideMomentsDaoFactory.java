/*
 * Obtains a MomentsDao from DebuggingScreenModule.provideMomentsDao, given the MSMMDatabase from
 * the held provider. Each get() resolves the database again and delegates to the static helper
 * without caching. In the component the database provider is memoized, and this factory is wrapped
 * in DoubleCheck, so one DAO is built from the shared database.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MSMMDatabase;
import com.fenronor.jedai.debugging.extended_screen.data.data_source.MomentsDao;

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
public final class DebuggingScreenModule_ProvideMomentsDaoFactory implements Factory<MomentsDao> {
  private final DebuggingScreenModule module;

  private final Provider<MSMMDatabase> databaseProvider;

  public DebuggingScreenModule_ProvideMomentsDaoFactory(DebuggingScreenModule module,
      Provider<MSMMDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MomentsDao get() {
    return provideMomentsDao(module, databaseProvider.get());
  }

  public static DebuggingScreenModule_ProvideMomentsDaoFactory create(DebuggingScreenModule module,
      javax.inject.Provider<MSMMDatabase> databaseProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new DebuggingScreenModule_ProvideMomentsDaoFactory(module, Providers.asDaggerProvider(databaseProvider));
  }

  public static DebuggingScreenModule_ProvideMomentsDaoFactory create(DebuggingScreenModule module,
      Provider<MSMMDatabase> databaseProvider) {
    return new DebuggingScreenModule_ProvideMomentsDaoFactory(module, databaseProvider);
  }

  public static MomentsDao provideMomentsDao(DebuggingScreenModule instance,
      MSMMDatabase database) {
    // Throws a NullPointerException if the module returns null, so the repository factory never
    // receives a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentsDao(database));
  }
}
