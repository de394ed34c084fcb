/*
 * Lets Dagger obtain AttemptsEntityDataMapper objects through the no-argument injected
 * constructor.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class AttemptsEntityDataMapper_Factory implements Factory<AttemptsEntityDataMapper> {
  @Override
  public AttemptsEntityDataMapper get() {
    return newInstance();
  }

  public static AttemptsEntityDataMapper_Factory create() {
    // The holder class creates one shared factory on first access, and create returns it every
    // time.
    return InstanceHolder.INSTANCE;
  }

  public static AttemptsEntityDataMapper newInstance() {
    return new AttemptsEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final AttemptsEntityDataMapper_Factory INSTANCE = new AttemptsEntityDataMapper_Factory();
  }
}
