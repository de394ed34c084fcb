/*
 * Dagger factory that builds its result by passing RequestData from a provider into a JsonReport
 * that is held directly rather than through a provider.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RequestFactory implements Factory {
  private RequestFactory(JsonReport report, Provider<RequestData> dataProvider) {
    this.report = report;
    this.dataProvider = dataProvider;
  }

  private final JsonReport report;

  private final Provider<RequestData> dataProvider;

  @Override
  public final Object get() {
    // checkNotNullFromProvides throws a NullPointerException if build returns null, so a null
    // result never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(report.build(dataProvider.get()));
  }

  public static RequestFactory create(JsonReport report, Provider<RequestData> dataProvider) {
    return new RequestFactory(report, dataProvider);
  }
}
