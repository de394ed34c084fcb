/*
 * Supplies CharityViewModelMapper instances for Dagger. Each get call asks the stored Provider for
 * a ParticipantViewModelMapper and passes it to newInstance, which builds a new mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityViewModelMapper_Factory implements Factory<CharityViewModelMapper> {
  private final Provider<ParticipantViewModelMapper> participantViewModelMapperProvider;

  public CharityViewModelMapper_Factory(
      Provider<ParticipantViewModelMapper> participantViewModelMapperProvider) {
    this.participantViewModelMapperProvider = participantViewModelMapperProvider;
  }

  @Override
  public CharityViewModelMapper get() {
    // A fresh mapper comes back on every call. Whether mappers share the participant mapper
    // depends on the Provider given to create.
    return newInstance(participantViewModelMapperProvider.get());
  }

  public static CharityViewModelMapper_Factory create(
      Provider<ParticipantViewModelMapper> participantViewModelMapperProvider) {
    return new CharityViewModelMapper_Factory(participantViewModelMapperProvider);
  }

  public static CharityViewModelMapper newInstance(
      ParticipantViewModelMapper participantViewModelMapper) {
    return new CharityViewModelMapper(participantViewModelMapper);
  }
}
