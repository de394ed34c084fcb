/*
 * Dagger factory that builds CharityEntityDataMapper with a ParticipantEntityDataMapper. create()
 * wraps the provider in a new factory on every call, without resolving it. Each get() fetches a
 * participant mapper from the provider and constructs a new CharityEntityDataMapper around it.
 */
package com.altevik.android.data.entity.mapper.charity;

import com.altevik.android.data.entity.mapper.ParticipantEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityEntityDataMapper_Factory
    implements Factory<CharityEntityDataMapper> {
  /**
   * Kept as a provider so the participant mapper is requested on each get(), not when the factory
   * is created.
   */
  private final Provider<ParticipantEntityDataMapper> participantMapperProvider;

  public CharityEntityDataMapper_Factory(
      Provider<ParticipantEntityDataMapper> participantMapperProvider) {
    this.participantMapperProvider = participantMapperProvider;
  }

  @Override
  public CharityEntityDataMapper get() {
    // Resolves the provider at call time; the provider decides whether the participant mapper is
    // shared or new.
    return newInstance(participantMapperProvider.get());
  }

  public static CharityEntityDataMapper_Factory create(
      Provider<ParticipantEntityDataMapper> participantMapperProvider) {
    return new CharityEntityDataMapper_Factory(participantMapperProvider);
  }

  /** Proxies {@link CharityEntityDataMapper#CharityEntityDataMapper}. */
  public static CharityEntityDataMapper newInstance(
      ParticipantEntityDataMapper participantMapper) {
    return new CharityEntityDataMapper(participantMapper);
  }
}
