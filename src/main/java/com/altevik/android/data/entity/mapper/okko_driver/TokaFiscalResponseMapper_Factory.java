/*
 * Supplies TokaFiscalResponseMapper objects to Dagger; the mapper's constructor takes no
 * arguments, so one shared factory serves every caller and each get builds a new mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class TokaFiscalResponseMapper_Factory implements Factory<TokaFiscalResponseMapper> {
  @Override
  public TokaFiscalResponseMapper get() {
    return newInstance();
  }

  public static TokaFiscalResponseMapper_Factory create() {
    // Returns the same factory on every call, made when InstanceHolder is first loaded.
    return InstanceHolder.getInstance();
  }

  public static TokaFiscalResponseMapper newInstance() {
    return new TokaFiscalResponseMapper();
  }

  public static final class InstanceHolder {
    private static final TokaFiscalResponseMapper_Factory INSTANCE = new TokaFiscalResponseMapper_Factory();

    private InstanceHolder() {}

    public static TokaFiscalResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
