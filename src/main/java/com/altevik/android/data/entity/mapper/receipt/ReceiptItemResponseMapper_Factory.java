/*
 * Dagger factory for the dependency-free ReceiptItemResponseMapper: create() always returns the
 * same factory object, and get() delegates to newInstance(), so every request yields a separate
 * mapper.
 */
package com.altevik.android.data.entity.mapper.receipt;

import dagger.internal.Factory;

public final class ReceiptItemResponseMapper_Factory implements Factory<ReceiptItemResponseMapper> {
  @Override
  public ReceiptItemResponseMapper get() {
    return newInstance();
  }

  public static ReceiptItemResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptItemResponseMapper newInstance() {
    return new ReceiptItemResponseMapper();
  }

  private static final class InstanceHolder {
    private static final ReceiptItemResponseMapper_Factory INSTANCE = new ReceiptItemResponseMapper_Factory();
  }
}
