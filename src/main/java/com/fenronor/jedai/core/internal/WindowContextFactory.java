/*
 * Dagger factory that returns a new AttributionContext on each get() call, despite the Window in
 * its name. It gathers six dependencies: a Context, JedAIWeekData, a PersonalPoiManager, a
 * ParcelWriter, a HomeOfficeClusterCalculator and SystemTime. create() only stores the providers,
 * and get() resolves each of them at call time.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.core.clustering.HomeOfficeClusterCalculator;
import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WindowContextFactory implements Factory {
  private WindowContextFactory(Provider<Context> contextProvider,
      Provider<JedAIWeekData> dataProvider, Provider<PersonalPoiManager> poiManagerProvider,
      Provider<ParcelWriter> parcelWriterProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider,
      Provider<SystemTime> timeProvider) {
    this.context = contextProvider;
    this.dataProvider = dataProvider;
    this.poiManagerProvider = poiManagerProvider;
    this.parcelWriterProvider = parcelWriterProvider;
    this.calculatorProvider = calculatorProvider;
    this.timeProvider = timeProvider;
  }

  private final Provider<Context> context;

  private final Provider<JedAIWeekData> dataProvider;

  private final Provider<PersonalPoiManager> poiManagerProvider;

  private final Provider<ParcelWriter> parcelWriterProvider;

  private final Provider<HomeOfficeClusterCalculator> calculatorProvider;

  private final Provider<SystemTime> timeProvider;

  @Override
  public final Object get() {
    // The providers are resolved in constructor parameter order: context, week data, POI manager,
    // parcel writer, calculator, time. Keep this list aligned with the AttributionContext
    // constructor when either one changes.
    return new AttributionContext(
        context.get(), 
        dataProvider.get(), 
        poiManagerProvider.get(), 
        parcelWriterProvider.get(), 
        calculatorProvider.get(), 
        timeProvider.get()
    );
  }

  /**
   * Static entry point with the same parameter order as the private constructor, which callers
   * cannot reach directly.
   */
  public static WindowContextFactory create(Provider<Context> contextProvider,
      Provider<JedAIWeekData> dataProvider, Provider<PersonalPoiManager> poiManagerProvider,
      Provider<ParcelWriter> parcelWriterProvider,
      Provider<HomeOfficeClusterCalculator> calculatorProvider, Provider<SystemTime> timeProvider) {
    return new WindowContextFactory(contextProvider, dataProvider, poiManagerProvider, parcelWriterProvider, calculatorProvider, timeProvider);
  }
}
