/*
 * Supplies ReportController instances to Dagger by gathering six dependencies: an Android Context,
 * a ReportIDCreator, a ReportPayloadBuilder, a SdkInitializationListener, a ReportFileWriter and
 * ReportWarnings. The constructor only stores the providers; nothing is fetched until get, which
 * pulls one value from every provider in that order and hands them to a new controller. create is
 * the only public way to build the factory.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnSdkStateChangedFactory implements Factory<ReportController> {
  private final Provider<Context> contextProvider;

  private final Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider;

  private final Provider<ReportPayloadBuilder> builderProvider;

  private final Provider<SdkInitializationListener> listenerProvider;

  private final Provider<ReportFileWriter> fileProvider;

  private final Provider<ReportWarnings> warningProvider;

  private OnSdkStateChangedFactory(Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider,
      Provider<ReportPayloadBuilder> builderProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportFileWriter> fileProvider, Provider<ReportWarnings> warningProvider) {
    this.contextProvider = contextProvider;
    this.creatorProvider = creatorProvider;
    this.builderProvider = builderProvider;
    this.listenerProvider = listenerProvider;
    this.fileProvider = fileProvider;
    this.warningProvider = warningProvider;
  }

  @Override
  public ReportController get() {
    // Arguments are evaluated left to right, so the context provider runs first and the warnings
    // provider last; a provider that throws stops the remaining ones from being queried, and no
    // controller is made.
    return new ReportController(contextProvider.get(), creatorProvider.get(), builderProvider.get(), listenerProvider.get(), fileProvider.get(), warningProvider.get());
  }

  public static OnSdkStateChangedFactory create(Provider<Context> contextProvider,
      Provider<com.fenronor.jedai.core.reporter.ReportIDCreator> creatorProvider,
      Provider<ReportPayloadBuilder> builderProvider,
      Provider<SdkInitializationListener> listenerProvider,
      Provider<ReportFileWriter> fileProvider, Provider<ReportWarnings> warningProvider) {
    return new OnSdkStateChangedFactory(contextProvider, creatorProvider, builderProvider, listenerProvider, fileProvider, warningProvider);
  }
}
