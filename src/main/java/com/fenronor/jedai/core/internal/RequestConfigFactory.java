/*
 * Dagger factory with one shared instance, held in a holder class that is loaded on first use,
 * whose get builds a new RequestConfig on each call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class RequestConfigFactory implements Factory {
  public static final class InstanceHolder {
    static final RequestConfigFactory INSTANCE = new RequestConfigFactory();
  }

  public static RequestConfigFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new RequestConfig();
  }
}
