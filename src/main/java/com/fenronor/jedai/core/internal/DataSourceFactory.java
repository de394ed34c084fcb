/*
 * Asks the MetaDataGenerator to create a data source from a JedAIApiInternal fetched on each get()
 * call, then hands back that result. The generator is fixed at creation, and create is the only
 * way to build the factory.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataSourceFactory implements Factory {

  private final MetaDataGenerator generator;

  private final Provider<JedAIApiInternal> apiProvider;

  private DataSourceFactory(MetaDataGenerator generator,
      Provider<JedAIApiInternal> apiProvider) {
    this.generator = generator;
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    // A null from createDataSource makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(generator.createDataSource(apiProvider.get()));
  }

  public static DataSourceFactory create(MetaDataGenerator generator,
      Provider<JedAIApiInternal> apiProvider) {
    return new DataSourceFactory(generator, apiProvider);
  }
}
