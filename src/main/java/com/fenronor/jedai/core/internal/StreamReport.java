/*
 * Dagger factory that assembles a MetaDataGenerator from six dependencies: an Android Context, an
 * ActivityTransition$Builder, a ReportIDCreator, a warning, an SdkInitializationListener and a
 * registerForContextMenu. create() stores the providers unchanged, and get() resolves each one and
 * constructs a new generator per call. Nothing is cached here, so any sharing comes from the
 * providers' own scoping.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StreamReport implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityTransition$Builder> builderProvider;

  /**
   * Fully qualified because this ReportIDCreator lives in the reporter package rather than this
   * one.
   */
  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider;

  private final Provider<warning> warningProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private final Provider<registerForContextMenu> menuProvider;

  private StreamReport(Provider<Context> contextProvider,
      Provider<ActivityTransition$Builder> builderProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider,
      Provider<warning> warningProvider, Provider<SdkInitializationListener> listenerProvider,
      Provider<registerForContextMenu> menuProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
    this.creatorProvider = creatorProvider;
    this.warningProvider = warningProvider;
    this.listenerProvider = listenerProvider;
    this.menuProvider = menuProvider;
  }

  public static StreamReport create(Provider<Context> contextProvider,
      Provider<ActivityTransition$Builder> builderProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider,
      Provider<warning> warningProvider, Provider<SdkInitializationListener> listenerProvider,
      Provider<registerForContextMenu> menuProvider) {
    return new StreamReport(contextProvider, builderProvider, creatorProvider, warningProvider, listenerProvider, menuProvider);
  }

  @Override
  public final Object get() {
    // Each provider is resolved only now, in the order MetaDataGenerator's constructor expects; a
    // provider that throws aborts the whole construction.
    return new MetaDataGenerator(contextProvider.get(), builderProvider.get(), creatorProvider.get(), warningProvider.get(), listenerProvider.get(), menuProvider.get());
  }
}
