/*
 * Dagger factory that obtains a PackFile from its provider and asks JemaModule to turn it into a
 * JemaPack, rejecting a null result.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PackJemaFactory implements Factory {
  private final JemaModule module;

  private final Provider<PackFile> packFileProvider;

  private PackJemaFactory(JemaModule module, Provider<PackFile> packFileProvider) {
    this.module = module;
    this.packFileProvider = packFileProvider;
  }

  @Override
  public Object get() {
    return (JemaPack) Preconditions.checkNotNullFromProvides(module.provideJemaPack(packFileProvider.get()));
  }

  public static PackJemaFactory create(JemaModule module,
      Provider<PackFile> packFileProvider) {
    return new PackJemaFactory(module, packFileProvider);
  }
}
