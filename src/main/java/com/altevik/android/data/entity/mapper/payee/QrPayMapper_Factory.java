/*
 * Dagger factory handing out one static instance whose get(), like newQrPayMapper(), returns a new
 * QrPayMapper on every call.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class QrPayMapper_Factory implements Factory<QrPayMapper> {
  private static final QrPayMapper_Factory INSTANCE = new QrPayMapper_Factory();

  public static QrPayMapper_Factory create() {
    return INSTANCE;
  }

  public static QrPayMapper newQrPayMapper() {
    return new QrPayMapper();
  }

  @Override
  public QrPayMapper get() {
    return new QrPayMapper();
  }
}
