/*
 * Supplies InvoiceRefuelJobResponseMapper instances, which InvoiceResponseMapper_Factory injects.
 * get builds a new mapper each time, and create returns one shared factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class InvoiceRefuelJobResponseMapper_Factory implements Factory<InvoiceRefuelJobResponseMapper> {
  @Override
  public InvoiceRefuelJobResponseMapper get() {
    return newInstance();
  }

  public static InvoiceRefuelJobResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceRefuelJobResponseMapper newInstance() {
    return new InvoiceRefuelJobResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once, lazily, when InstanceHolder is first initialized.
     */
    private static final InvoiceRefuelJobResponseMapper_Factory INSTANCE = new InvoiceRefuelJobResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
