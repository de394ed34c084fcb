/*
 * Dagger factory for the participant mapper: create returns a single shared factory, and get
 * builds a new mapper on each call through newInstance.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class ParticipantEntityDataMapper_Factory implements Factory<ParticipantEntityDataMapper> {
  @Override
  public ParticipantEntityDataMapper get() {
    return newInstance();
  }

  public static ParticipantEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantEntityDataMapper newInstance() {
    return new ParticipantEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialised with the holder class, so every create call sees this same object.
     */
    private static final ParticipantEntityDataMapper_Factory INSTANCE = new ParticipantEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
