/*
 * Dagger factory for ApiKeyClock.Impl. Each get call reads the api-key provider and the
 * system-time provider and passes both values to a new Impl. Whether those values are shared or
 * new depends on the providers. The constructor is private, so instances come only from create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityRecognition implements Factory<ApiKeyClock.Impl> {
  private final Provider<HasApiKey> keyProvider;

  private final Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider;

  private ActivityRecognition(
      Provider<HasApiKey> keyProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    this.keyProvider = keyProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ApiKeyClock.Impl get() {
    return new ApiKeyClock.Impl(
        keyProvider.get(),
        timeProvider.get());
  }

  public static ActivityRecognition create(
      Provider<HasApiKey> keyProvider,
      Provider<com.fenronor.jedai.core.common.SystemTime> timeProvider) {
    return new ActivityRecognition(keyProvider, timeProvider);
  }
}
