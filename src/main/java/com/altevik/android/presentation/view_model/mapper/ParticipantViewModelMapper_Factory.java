/*
 * Factory for ParticipantViewModelMapper. The static holder keeps one factory for create, while
 * get builds a fresh mapper each time.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class ParticipantViewModelMapper_Factory implements Factory<ParticipantViewModelMapper> {
  @Override
  public ParticipantViewModelMapper get() {
    return newInstance();
  }

  public static ParticipantViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParticipantViewModelMapper newInstance() {
    return new ParticipantViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final ParticipantViewModelMapper_Factory INSTANCE = new ParticipantViewModelMapper_Factory();
  }
}
