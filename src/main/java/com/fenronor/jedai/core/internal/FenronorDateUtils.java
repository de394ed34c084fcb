/*
 * Dagger factory for MessageBuilder. Each get call reads an ErrorCodeSource from its provider and
 * passes it to CoreModule.provideMessageBuilder. checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FenronorDateUtils implements Factory<MessageBuilder> {

  private final CoreModule companion;

  private final Provider<ErrorCodeSource> provider;

  private FenronorDateUtils(
      CoreModule companion,
      Provider<ErrorCodeSource> provider) {
    this.companion = companion;
    this.provider = provider;
  }

  @Override
  public MessageBuilder get() {
    return Preconditions.checkNotNullFromProvides(companion.provideMessageBuilder(provider.get()));
  }

  public static FenronorDateUtils create(
      CoreModule companion,
      Provider<ErrorCodeSource> provider) {
    return new FenronorDateUtils(companion, provider);
  }
}
