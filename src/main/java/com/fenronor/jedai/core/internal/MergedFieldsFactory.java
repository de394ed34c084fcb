/*
 * Builds a new MergedFields from an Extension, FieldData and FieldType on every get call. create
 * is the only entry point and merely stores the three providers.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MergedFieldsFactory implements Factory<MergedFields> {
  private final Provider<Extension> extensionProvider;

  private final Provider<FieldData> dataProvider;

  private final Provider<FieldType> fieldTypeProvider;

  private MergedFieldsFactory(Provider<Extension> extensionProvider,
      Provider<FieldData> dataProvider, Provider<FieldType> fieldTypeProvider) {
    this.extensionProvider = extensionProvider;
    this.dataProvider = dataProvider;
    this.fieldTypeProvider = fieldTypeProvider;
  }

  public static MergedFieldsFactory create(Provider<Extension> extensionProvider,
      Provider<FieldData> dataProvider, Provider<FieldType> fieldTypeProvider) {
    return new MergedFieldsFactory(extensionProvider, dataProvider, fieldTypeProvider);
  }

  @Override
  public final MergedFields get() {
    // FieldData and FieldType are the same dependency types that MessageInfoFactory requests. If
    // those providers are scoped, MergedFields and MessageInfo may end up sharing those instances.
    return new MergedFields(extensionProvider.get(), dataProvider.get(), fieldTypeProvider.get());
  }
}
