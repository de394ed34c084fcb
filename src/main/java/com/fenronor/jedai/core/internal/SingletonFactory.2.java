package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
  @Override
  public final Object get() {
    return new PoiSelector();  }

  public static SingletonFactory create() {
    return Holder.INSTANCE;
  }

  public static final class Holder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
