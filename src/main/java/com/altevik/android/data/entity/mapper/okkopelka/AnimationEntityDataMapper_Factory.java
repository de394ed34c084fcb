/*
 * Builds AnimationEntityDataMapper objects for Dagger. The factory stores providers for the files
 * mapper and the phrase mapper. get resolves both, files first, and passes them to newInstance,
 * which calls the constructor.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationEntityDataMapper_Factory implements Factory<AnimationEntityDataMapper> {
  private final Provider<AnimationFilesEntityDataMapper> animationFilesEntityDataMapperProvider;

  private final Provider<PhraseEntityDataMapper> phraseEntityDataMapperProvider;

  public AnimationEntityDataMapper_Factory(
      Provider<AnimationFilesEntityDataMapper> animationFilesEntityDataMapperProvider,
      Provider<PhraseEntityDataMapper> phraseEntityDataMapperProvider) {
    this.animationFilesEntityDataMapperProvider = animationFilesEntityDataMapperProvider;
    this.phraseEntityDataMapperProvider = phraseEntityDataMapperProvider;
  }

  @Override
  public AnimationEntityDataMapper get() {
    // Each call asks both providers and builds a new AnimationEntityDataMapper. Whether the two
    // sub-mappers are shared between results depends on their bindings.
    return newInstance(
        animationFilesEntityDataMapperProvider.get(),
        phraseEntityDataMapperProvider.get()
    );
  }

  public static AnimationEntityDataMapper_Factory create(
      Provider<AnimationFilesEntityDataMapper> animationFilesEntityDataMapperProvider,
      Provider<PhraseEntityDataMapper> phraseEntityDataMapperProvider) {
    return new AnimationEntityDataMapper_Factory(
        animationFilesEntityDataMapperProvider,
        phraseEntityDataMapperProvider
    );
  }

  /**
   * Parameters follow the constructor order of files mapper, then phrase mapper.
   */
  public static AnimationEntityDataMapper newInstance(
      AnimationFilesEntityDataMapper animationFilesEntityDataMapper,
      PhraseEntityDataMapper phraseEntityDataMapper) {
    return new AnimationEntityDataMapper(
        animationFilesEntityDataMapper,
        phraseEntityDataMapper
    );
  }
}
