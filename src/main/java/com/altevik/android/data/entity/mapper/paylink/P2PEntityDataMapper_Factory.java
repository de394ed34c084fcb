/*
 * Supplies P2PEntityDataMapper instances to Dagger: create() hands out one shared factory, while
 * get() and newInstance() build a fresh mapper on every call.
 */
package com.altevik.android.data.entity.mapper.paylink;

import dagger.internal.Factory;

public final class P2PEntityDataMapper_Factory implements Factory<P2PEntityDataMapper> {
  @Override
  public P2PEntityDataMapper get() {
    return newInstance();
  }

  public static P2PEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PEntityDataMapper newInstance() {
    return new P2PEntityDataMapper();
  }

  /**
   * The holder class defers building the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final P2PEntityDataMapper_Factory INSTANCE = new P2PEntityDataMapper_Factory();
  }
}
