/*
 * Obtains the MSMMDatabase from DebuggingScreenModule.provideMMomentDatabase, using a Context read
 * from the held provider. get() delegates to the static helper on every call and caches nothing.
 * In the component this factory is wrapped in DoubleCheck, which is what limits it to one database
 * per component.
 */
package com.fenronor.jedai.debugging.extended_screen.di;

import android.content.Context;

import com.fenronor.jedai.debugging.extended_screen.data.data_source.MSMMDatabase;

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
public final class DebuggingScreenModule_ProvideMMomentDatabaseFactory implements Factory<MSMMDatabase> {
  private final DebuggingScreenModule module;

  private final Provider<Context> contextProvider;

  public DebuggingScreenModule_ProvideMMomentDatabaseFactory(DebuggingScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MSMMDatabase get() {
    return provideMMomentDatabase(module, contextProvider.get());
  }

  public static DebuggingScreenModule_ProvideMMomentDatabaseFactory create(
      DebuggingScreenModule module, javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider in Dagger's Provider type; the overload below takes a Dagger
    // provider unchanged.
    return new DebuggingScreenModule_ProvideMMomentDatabaseFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static DebuggingScreenModule_ProvideMMomentDatabaseFactory create(
      DebuggingScreenModule module, Provider<Context> contextProvider) {
    return new DebuggingScreenModule_ProvideMMomentDatabaseFactory(module, contextProvider);
  }

  public static MSMMDatabase provideMMomentDatabase(DebuggingScreenModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null, so the DAOs that depend on the
    // database never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideMMomentDatabase(context));
  }
}
