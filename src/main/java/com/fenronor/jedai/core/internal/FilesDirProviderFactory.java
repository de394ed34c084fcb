/*
 * Obtains a FilesDirProvider from the TextDecoder2 module. get resolves a SettingsInitializer and
 * passes it to provideFilesDir, so a SettingsInitializer is always obtained before the module is
 * asked.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilesDirProviderFactory implements Factory<FilesDirProvider> {
  private final TextDecoder2 module;

  private final Provider<SettingsInitializer> settingsInitializerProvider;

  private FilesDirProviderFactory(TextDecoder2 module,
      Provider<SettingsInitializer> settingsInitializerProvider) {
    this.module = module;
    this.settingsInitializerProvider = settingsInitializerProvider;
  }

  public static FilesDirProviderFactory create(TextDecoder2 module,
      Provider<SettingsInitializer> settingsInitializerProvider) {
    return new FilesDirProviderFactory(module, settingsInitializerProvider);
  }

  @Override
  public final FilesDirProvider get() {
    // checkNotNullFromProvides turns a null result from provideFilesDir into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideFilesDir(settingsInitializerProvider.get()));
  }
}
