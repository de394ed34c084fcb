/*
 * Dagger factory that creates a new ImmutableRecord on every get. The record is built from a
 * FieldDescriptor, a DataProvider and a TypeDescriptor, each fetched fresh from its provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MakeImmutableFactory implements Factory {
  private final Provider<FieldDescriptor> fieldProvider;

  private final Provider<DataProvider> dataProvider;

  private final Provider<TypeDescriptor> typeProvider;

  private MakeImmutableFactory(
      Provider<FieldDescriptor> fieldProvider,
      Provider<DataProvider> dataProvider,
      Provider<TypeDescriptor> typeProvider) {
    this.fieldProvider = fieldProvider;
    this.dataProvider = dataProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached. Two calls to get yield two separate records, each holding whatever the
    // providers return at that moment.
    return new ImmutableRecord(fieldProvider.get(), dataProvider.get(), typeProvider.get());
  }

  public static MakeImmutableFactory create(
      Provider<FieldDescriptor> fieldProvider,
      Provider<DataProvider> dataProvider,
      Provider<TypeDescriptor> typeProvider) {
    return new MakeImmutableFactory(fieldProvider, dataProvider, typeProvider);
  }
}
