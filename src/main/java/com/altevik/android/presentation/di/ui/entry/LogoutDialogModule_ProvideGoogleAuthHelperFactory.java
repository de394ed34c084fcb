/*
 * Wraps LogoutDialogModule.provideGoogleAuthHelper as a Dagger Factory, so each get() asks the
 * module again and returns a new GoogleAuthHelper.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class LogoutDialogModule_ProvideGoogleAuthHelperFactory implements Factory<GoogleAuthHelper> {
  private final LogoutDialogModule module;

  public LogoutDialogModule_ProvideGoogleAuthHelperFactory(LogoutDialogModule module) {
    this.module = module;
  }

  @Override
  public GoogleAuthHelper get() {
    return provideGoogleAuthHelper(module);
  }

  public static LogoutDialogModule_ProvideGoogleAuthHelperFactory create(LogoutDialogModule module) {
    return new LogoutDialogModule_ProvideGoogleAuthHelperFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
   * helper fails here rather than where it is used.
   */
  public static GoogleAuthHelper provideGoogleAuthHelper(LogoutDialogModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthHelper());
  }
}
