/*
 * Bridges a Dagger provider to WeekDataModule: each get call passes the current WeekDataConfig to
 * the module's provideWeekData and returns the resulting JedAIWeekData.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WeekDataApi24Factory implements Factory<JedAIWeekData> {
  private final WeekDataModule baseUrl;

  private final Provider<WeekDataConfig> configUrlProvider;

  private WeekDataApi24Factory(WeekDataModule baseUrl,
      Provider<WeekDataConfig> configUrlProvider) {
    this.baseUrl = baseUrl;
    this.configUrlProvider = configUrlProvider;
  }

  @Override
  public JedAIWeekData get() {
    // checkNotNullFromProvides throws if provideWeekData returns null, so callers never receive
    // null from this factory.
    return Preconditions.checkNotNullFromProvides(baseUrl.provideWeekData(configUrlProvider.get()));
  }

  public static WeekDataApi24Factory create(WeekDataModule baseUrl,
      Provider<WeekDataConfig> configUrlProvider) {
    return new WeekDataApi24Factory(baseUrl, configUrlProvider);
  }
}
