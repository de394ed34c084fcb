/*
 * Builds GoogleSignInOptions for the logout dialog's graph: get() takes a Context from its
 * provider and forwards it to LogoutDialogModule.provideGoogleSignInOptions. No value is kept
 * between calls, and the static create and provide methods let a component build the factory or
 * invoke the module directly.
 */
package com.altevik.android.presentation.di.ui.entry;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutDialogModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final LogoutDialogModule module;

  private final Provider<Context> contextProvider;

  public LogoutDialogModule_ProvideGoogleSignInOptionsFactory(LogoutDialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions(module, contextProvider.get());
  }

  public static LogoutDialogModule_ProvideGoogleSignInOptionsFactory create(
      LogoutDialogModule module, Provider<Context> contextProvider) {
    return new LogoutDialogModule_ProvideGoogleSignInOptionsFactory(module, contextProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(LogoutDialogModule instance,
      Context context) {
    // A null returned by the module raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(context));
  }
}
