/*
 * Dagger factory holding eight providers; each get call asks every provider for a value and builds
 * a new StartIntervalEvent from them in constructor order. The constructor is private, so create
 * is the only way to build the factory, and it only stores the providers, putting off every lookup
 * until get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StartIntervalEventFactory implements Factory {
  private final Provider<JedAIWeekData> weekData;

  private final Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties;

  private final Provider<ReportsInventory> reportsInventory;

  private final Provider<CanceledListener> canceledListener;

  private final Provider<JedAIFileProvider> fileProvider;

  private final Provider<LogFiles> logFiles;

  private final Provider<EventSink> eventSink;

  private final Provider<com.fenronor.jedai.core.service.JedAITask> task;

  /**
   * Only keeps references; no provider runs here, so a provider that throws does so in get, not at
   * creation.
   */
  private StartIntervalEventFactory(Provider<JedAIWeekData> weekData,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties,
      Provider<ReportsInventory> reportsInventory,
      Provider<CanceledListener> canceledListener,
      Provider<JedAIFileProvider> fileProvider,
      Provider<LogFiles> logFiles,
      Provider<EventSink> eventSink,
      Provider<com.fenronor.jedai.core.service.JedAITask> task) {  this.weekData = weekData;
    this.deviceProperties = deviceProperties;
    this.reportsInventory = reportsInventory;
    this.canceledListener = canceledListener;
    this.fileProvider = fileProvider;
    this.logFiles = logFiles;
    this.eventSink = eventSink;
    this.task = task;
  }

  public static StartIntervalEventFactory create(Provider<JedAIWeekData> weekData,
      Provider<com.fenronor.jedai.core.common.DeviceProperties> deviceProperties,
      Provider<ReportsInventory> reportsInventory,
      Provider<CanceledListener> canceledListener,
      Provider<JedAIFileProvider> fileProvider,
      Provider<LogFiles> logFiles,
      Provider<EventSink> eventSink,
      Provider<com.fenronor.jedai.core.service.JedAITask> task) {      return new StartIntervalEventFactory(weekData, deviceProperties, reportsInventory, canceledListener, fileProvider, logFiles, eventSink, task);
  }

  /**
   * Builds a fresh StartIntervalEvent on every call with no caching, and the argument order must
   * match that class's constructor. Factory is used as a raw type, so the result is Object and
   * callers must cast it.
   */
  @Override public final Object get() {      return new StartIntervalEvent(weekData.get(), deviceProperties.get(), reportsInventory.get(), canceledListener.get(), fileProvider.get(), logFiles.get(), eventSink.get(), task.get());  }

}
