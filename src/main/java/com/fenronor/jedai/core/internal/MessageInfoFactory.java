/*
 * Builds a new MessageInfo from a MessageBuilder, FieldData and FieldType each time get is called.
 * It is wired like MergedFieldsFactory, except that the first dependency is a MessageBuilder
 * rather than an Extension.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageInfoFactory implements Factory<MessageInfo> {
  private final Provider<MessageBuilder> builderProvider;

  private final Provider<FieldData> dataProvider;

  private final Provider<FieldType> fieldTypeProvider;

  private MessageInfoFactory(Provider<MessageBuilder> builderProvider,
      Provider<FieldData> dataProvider, Provider<FieldType> fieldTypeProvider) {
    this.builderProvider = builderProvider;
    this.dataProvider = dataProvider;
    this.fieldTypeProvider = fieldTypeProvider;
  }

  public static MessageInfoFactory create(Provider<MessageBuilder> builderProvider,
      Provider<FieldData> dataProvider, Provider<FieldType> fieldTypeProvider) {
    return new MessageInfoFactory(builderProvider, dataProvider, fieldTypeProvider);
  }

  @Override
  public final MessageInfo get() {
    // Providers are read left to right, so the MessageBuilder is obtained before the field data
    // and field type. Nothing is cached between calls.
    return new MessageInfo(builderProvider.get(), dataProvider.get(), fieldTypeProvider.get());
  }
}
