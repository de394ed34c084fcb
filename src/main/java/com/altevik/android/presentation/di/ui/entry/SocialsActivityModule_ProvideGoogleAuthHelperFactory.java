/*
 * Wraps SocialsActivityModule.provideGoogleAuthHelper as a Dagger Factory; each get() goes back to
 * the module and so yields a new GoogleAuthHelper.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class SocialsActivityModule_ProvideGoogleAuthHelperFactory implements Factory<GoogleAuthHelper> {
  private final SocialsActivityModule module;

  public SocialsActivityModule_ProvideGoogleAuthHelperFactory(SocialsActivityModule module) {
    this.module = module;
  }

  @Override
  public GoogleAuthHelper get() {
    return provideGoogleAuthHelper(module);
  }

  public static SocialsActivityModule_ProvideGoogleAuthHelperFactory create(
      SocialsActivityModule module) {
    return new SocialsActivityModule_ProvideGoogleAuthHelperFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module result, so a broken
   * provider fails at injection time instead of later.
   */
  public static GoogleAuthHelper provideGoogleAuthHelper(SocialsActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthHelper());
  }
}
