package com.altevik.android.data.api.source;

import dagger.internal.Factory;

/**
 * Dagger factory for TermsApiDataSource: one shared factory instance, but every get or newInstance
 * call builds a new data source.
 */
public final class TermsApiDataSource_Factory implements Factory<TermsApiDataSource> {
  @Override
  public TermsApiDataSource get() {
    return newInstance();
  }

  public static TermsApiDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsApiDataSource newInstance() {
    return new TermsApiDataSource();
  }

  /**
   * The holder class is loaded only on the first create() call, so the shared factory is built
   * lazily, once.
   */
  private static final class InstanceHolder {
    private static final TermsApiDataSource_Factory INSTANCE = new TermsApiDataSource_Factory();
  }
}
