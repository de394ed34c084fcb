/*
 * Supplies QrCodeResponseMapper instances. The mapper takes no constructor arguments, so get
 * builds a new one each time, and create returns a single shared factory.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class QrCodeResponseMapper_Factory implements Factory<QrCodeResponseMapper> {
  @Override
  public QrCodeResponseMapper get() {
    return newInstance();
  }

  public static QrCodeResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeResponseMapper newInstance() {
    return new QrCodeResponseMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created lazily on the first access through create.
     */
    private static final QrCodeResponseMapper_Factory INSTANCE = new QrCodeResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
