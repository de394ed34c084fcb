/*
 * Dagger factory for StyledAttributes. On each get call it reads a LoaderSource from its provider
 * and passes it to CoreModule.provideStyledAttributes. checkNotNullFromProvides throws
 * NullPointerException if that method returns null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FenronorNetworkCallFactory implements Factory<StyledAttributes> {

  private final CoreModule companion;

  private final Provider<LoaderSource> provider;

  private FenronorNetworkCallFactory(
      CoreModule companion,
      Provider<LoaderSource> provider) {
    this.companion = companion;
    this.provider = provider;
  }

  @Override
  public StyledAttributes get() {
    return Preconditions.checkNotNullFromProvides(companion.provideStyledAttributes(provider.get()));
  }

  public static FenronorNetworkCallFactory create(
      CoreModule companion,
      Provider<LoaderSource> provider) {
    return new FenronorNetworkCallFactory(companion, provider);
  }
}
