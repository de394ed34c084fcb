/*
 * Gives Dagger a new PhraseEntityDataMapper on each get(), and create() shares one factory because
 * the mapper has no inputs.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class PhraseEntityDataMapper_Factory implements Factory<PhraseEntityDataMapper> {
  @Override
  public PhraseEntityDataMapper get() {
    return newInstance();
  }

  public static PhraseEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhraseEntityDataMapper newInstance() {
    return new PhraseEntityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, on the first create() call, when the JVM initializes this holder class.
     */
    private static final PhraseEntityDataMapper_Factory INSTANCE = new PhraseEntityDataMapper_Factory();
  }
}
