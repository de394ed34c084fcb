/*
 * Supplies TokaPriceListItemResponseMapper objects to Dagger; the mapper needs no arguments, so a
 * single shared factory is handed out and each get makes a new mapper through newInstance.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class TokaPriceListItemResponseMapper_Factory implements Factory<TokaPriceListItemResponseMapper> {
  @Override
  public TokaPriceListItemResponseMapper get() {
    return newInstance();
  }

  public static TokaPriceListItemResponseMapper_Factory create() {
    // Every call yields the same factory, created the first time InstanceHolder is loaded.
    return InstanceHolder.getInstance();
  }

  public static TokaPriceListItemResponseMapper newInstance() {
    return new TokaPriceListItemResponseMapper();
  }

  public static final class InstanceHolder {
    private static final TokaPriceListItemResponseMapper_Factory INSTANCE = new TokaPriceListItemResponseMapper_Factory();

    private InstanceHolder() {}

    public static TokaPriceListItemResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
