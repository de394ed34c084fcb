/*
 * Dagger factory that assembles a JedAIDatabaseApi from six collaborators: the Android Context, a
 * metadata generator, an event log store, a stats registry, an initialization listener and a
 * report writer. Each get() pulls one instance from every provider and passes them to the
 * constructor in that fixed order. Nothing is cached here, so repeated calls give distinct
 * objects; any sharing depends on what the providers return. The constructor is private, so
 * instances come only from create().
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.reporter.MetaDataGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SdkState implements Factory<JedAIDatabaseApi> {
  private final Provider<Context> contextProvider;

  private final Provider<MetaDataGenerator> metaDataGeneratorProvider;

  private final Provider<EventLogStore> warningProvider;

  private final Provider<StatsRegistry> menuProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private final Provider<ReportWriter> fileProvider;

  private SdkState(
      Provider<Context> contextProvider,
      Provider<MetaDataGenerator> metaDataGeneratorProvider,
      Provider<EventLogStore> warningProvider,
      Provider<StatsRegistry> menuProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportWriter> fileProvider) {
    this.contextProvider = contextProvider;
    this.metaDataGeneratorProvider = metaDataGeneratorProvider;
    this.warningProvider = warningProvider;
    this.menuProvider = menuProvider;
    this.listenerProvider = listenerProvider;
    this.fileProvider = fileProvider;
  }

  @Override
  public JedAIDatabaseApi get() {
    // Argument order must match the JedAIDatabaseApi constructor parameters. When editing, pair
    // each argument by its Provider type parameter rather than by field name.
    return new JedAIDatabaseApi(
        contextProvider.get(),
        metaDataGeneratorProvider.get(),
        warningProvider.get(),
        menuProvider.get(),
        listenerProvider.get(),
        fileProvider.get());
  }

  /**
   * Stores the providers without calling them, so no collaborator is built until get() runs.
   */
  public static SdkState create(
      Provider<Context> contextProvider,
      Provider<MetaDataGenerator> metaDataGeneratorProvider,
      Provider<EventLogStore> warningProvider,
      Provider<StatsRegistry> menuProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportWriter> fileProvider) {
    return new SdkState(
        contextProvider,
        metaDataGeneratorProvider,
        warningProvider,
        menuProvider,
        listenerProvider,
        fileProvider);
  }
}
