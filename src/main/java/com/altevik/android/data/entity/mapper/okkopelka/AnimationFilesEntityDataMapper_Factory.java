/*
 * Lets Dagger obtain AnimationFilesEntityDataMapper objects through its no-argument injected
 * constructor.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

public final class AnimationFilesEntityDataMapper_Factory implements Factory<AnimationFilesEntityDataMapper> {
  @Override
  public AnimationFilesEntityDataMapper get() {
    return newInstance();
  }

  public static AnimationFilesEntityDataMapper_Factory create() {
    // The holder class builds this factory once on first access, and create returns that same
    // object every time.
    return InstanceHolder.INSTANCE;
  }

  public static AnimationFilesEntityDataMapper newInstance() {
    return new AnimationFilesEntityDataMapper();
  }

  private static final class InstanceHolder {
    private static final AnimationFilesEntityDataMapper_Factory INSTANCE = new AnimationFilesEntityDataMapper_Factory();
  }
}
