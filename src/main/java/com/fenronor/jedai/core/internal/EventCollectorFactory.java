/*
 * Hands out the event collector that the MetaDataGenerator builds from a JedaiDatabaseHelper. The
 * helper is taken from its provider anew on every get() call, while the generator stays the one
 * given to create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EventCollectorFactory implements Factory {

  private final MetaDataGenerator generator;

  private final Provider<JedaiDatabaseHelper> databaseHelperProvider;

  private EventCollectorFactory(MetaDataGenerator generator,
      Provider<JedaiDatabaseHelper> databaseHelperProvider) {
    this.generator = generator;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws when createEventCollector returns null, so get() never
    // yields null.
    return Preconditions.checkNotNullFromProvides(generator.createEventCollector(databaseHelperProvider.get()));
  }

  public static EventCollectorFactory create(MetaDataGenerator generator,
      Provider<JedaiDatabaseHelper> databaseHelperProvider) {
    return new EventCollectorFactory(generator, databaseHelperProvider);
  }
}
