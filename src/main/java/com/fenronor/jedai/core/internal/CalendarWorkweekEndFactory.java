/*
 * Dagger factory that builds a new CalendarWorkweek each time get is called, passing it the
 * Context and the MandatoryReportIds taken from its two providers; the private constructor leaves
 * create as the only way to obtain the factory.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarWorkweekEndFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<MandatoryReportIds> idsProvider;

  private CalendarWorkweekEndFactory(Provider<Context> contextProvider,
      Provider<MandatoryReportIds> idsProvider) {
    this.contextProvider = contextProvider;
    this.idsProvider = idsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved on every call and this factory keeps no instance of its own, so
    // each call constructs a fresh CalendarWorkweek.
    return new CalendarWorkweek(contextProvider.get(), idsProvider.get());
  }

  public static CalendarWorkweekEndFactory create(Provider<Context> contextProvider,
      Provider<MandatoryReportIds> idsProvider) {
    return new CalendarWorkweekEndFactory(contextProvider, idsProvider);
  }
}
