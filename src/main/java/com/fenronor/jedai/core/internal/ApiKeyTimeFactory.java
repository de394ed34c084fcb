package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiKeyTimeFactory implements Factory {
  private final Provider<HasApiKey> keyProvider;

  private final Provider<SystemTime> timeProvider;

  private ApiKeyTimeFactory(Provider<HasApiKey> keyProvider, Provider<SystemTime> timeProvider) {
    this.keyProvider = keyProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public final Object get() {
    return new ReportSender(keyProvider.get(), timeProvider.get());  }

  public static ApiKeyTimeFactory create(Provider<HasApiKey> keyProvider,
      Provider<SystemTime> timeProvider) {
    return new ApiKeyTimeFactory(keyProvider, timeProvider);
  }
}
