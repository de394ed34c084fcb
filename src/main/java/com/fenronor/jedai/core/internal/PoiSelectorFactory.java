package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class PoiSelectorFactory implements Factory {
  @Override
  public final Object get() {
    return new PoiSelector();  }

  public static PoiSelectorFactory create() {
    return Holder.INSTANCE;
  }

  public static final class Holder {
    static final PoiSelectorFactory INSTANCE = new PoiSelectorFactory();
  }
}
