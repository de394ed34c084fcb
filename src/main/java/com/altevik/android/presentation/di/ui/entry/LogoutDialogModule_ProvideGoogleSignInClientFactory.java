/*
 * Supplies a GoogleSignInClient to Dagger by reading the LogoutDialog and GoogleSignInOptions from
 * their providers and passing both to LogoutDialogModule.provideGoogleSignInClient. Generated
 * components build it through create, or call the static provide method directly when they already
 * hold the arguments.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutDialogModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final LogoutDialogModule module;

  private final Provider<LogoutDialog> dialogProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public LogoutDialogModule_ProvideGoogleSignInClientFactory(LogoutDialogModule module,
      Provider<LogoutDialog> dialogProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Nothing is cached here: each get() asks both providers again and calls the module again, so
    // any reuse of one client has to come from scoping around this factory.
    return provideGoogleSignInClient(module, dialogProvider.get(), googleSignInOptionsProvider.get());
  }

  public static LogoutDialogModule_ProvideGoogleSignInClientFactory create(
      LogoutDialogModule module, Provider<LogoutDialog> dialogProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new LogoutDialogModule_ProvideGoogleSignInClientFactory(module, dialogProvider, googleSignInOptionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(LogoutDialogModule instance,
      LogoutDialog dialog, GoogleSignInOptions googleSignInOptions) {
    // A null from the module throws here rather than reaching the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(dialog, googleSignInOptions));
  }
}
