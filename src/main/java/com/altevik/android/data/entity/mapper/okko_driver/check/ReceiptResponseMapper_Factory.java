/*
 * Lets Dagger obtain ReceiptResponseMapper objects, which take no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.okko_driver.check;

import dagger.internal.Factory;

public final class ReceiptResponseMapper_Factory implements Factory<ReceiptResponseMapper> {
  @Override
  public ReceiptResponseMapper get() {
    return newInstance();
  }

  public static ReceiptResponseMapper_Factory create() {
    // Returns the single factory that the holder class builds the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptResponseMapper newInstance() {
    return new ReceiptResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ReceiptResponseMapper_Factory INSTANCE = new ReceiptResponseMapper_Factory();
  }
}
