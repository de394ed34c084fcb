/*
 * Dagger factory that builds CharityEntityDataMapper instances, pulling the
 * ParticipantEntityDataMapper dependency from a provider each time get() is called. create() wraps
 * a given provider in a new factory. newCharityEntityDataMapper() builds a mapper straight from an
 * already-resolved participant mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityEntityDataMapper_Factory implements Factory<CharityEntityDataMapper> {
  /**
   * Held as a Provider rather than an instance, so the dependency is resolved on each get() and
   * not when the factory is built.
   */
  private final Provider<ParticipantEntityDataMapper> participantMapperProvider;

  public CharityEntityDataMapper_Factory(
      Provider<ParticipantEntityDataMapper> participantMapperProvider) {
    this.participantMapperProvider = participantMapperProvider;
  }

  @Override
  public CharityEntityDataMapper get() {
    // Whether successive mappers share one participant mapper depends on the scope the provider
    // applies.
    return new CharityEntityDataMapper(participantMapperProvider.get());
  }

  public static CharityEntityDataMapper_Factory create(
      Provider<ParticipantEntityDataMapper> participantMapperProvider) {
    return new CharityEntityDataMapper_Factory(participantMapperProvider);
  }

  public static CharityEntityDataMapper newCharityEntityDataMapper(
      ParticipantEntityDataMapper participantMapper) {
    return new CharityEntityDataMapper(participantMapper);
  }
}
