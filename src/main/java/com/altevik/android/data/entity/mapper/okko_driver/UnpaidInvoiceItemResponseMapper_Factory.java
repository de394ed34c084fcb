/*
 * Supplies UnpaidInvoiceItemResponseMapper objects to Dagger; the mapper takes no arguments, so
 * one shared factory is handed out and each get makes a new mapper through newInstance.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class UnpaidInvoiceItemResponseMapper_Factory implements Factory<UnpaidInvoiceItemResponseMapper> {
  @Override
  public UnpaidInvoiceItemResponseMapper get() {
    return newInstance();
  }

  public static UnpaidInvoiceItemResponseMapper_Factory create() {
    // Returns the one factory held by InstanceHolder, created when that class is first loaded.
    return InstanceHolder.getInstance();
  }

  public static UnpaidInvoiceItemResponseMapper newInstance() {
    return new UnpaidInvoiceItemResponseMapper();
  }

  public static final class InstanceHolder {
    private static final UnpaidInvoiceItemResponseMapper_Factory INSTANCE = new UnpaidInvoiceItemResponseMapper_Factory();

    private InstanceHolder() {}

    public static UnpaidInvoiceItemResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
