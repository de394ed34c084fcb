/*
 * Supplies a GoogleSignInClient for the socials screen's graph: get() resolves the SocialsActivity
 * and GoogleSignInOptions providers and hands both to
 * SocialsActivityModule.provideGoogleSignInClient. The static create builds the factory, and the
 * static provide method can be called directly with ready arguments.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialsActivityModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final SocialsActivityModule module;

  /**
   * Yields the SocialsActivity that is passed to the module as its loginActivity argument.
   */
  private final Provider<SocialsActivity> loginActivityProvider;

  private final Provider<GoogleSignInOptions> googleSignInOptionsProvider;

  public SocialsActivityModule_ProvideGoogleSignInClientFactory(SocialsActivityModule module,
      Provider<SocialsActivity> loginActivityProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    this.module = module;
    this.loginActivityProvider = loginActivityProvider;
    this.googleSignInOptionsProvider = googleSignInOptionsProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Both providers are queried on every call with no caching, so repeated get() calls each go
    // through the module again.
    return provideGoogleSignInClient(module, loginActivityProvider.get(), googleSignInOptionsProvider.get());
  }

  public static SocialsActivityModule_ProvideGoogleSignInClientFactory create(
      SocialsActivityModule module, Provider<SocialsActivity> loginActivityProvider,
      Provider<GoogleSignInOptions> googleSignInOptionsProvider) {
    return new SocialsActivityModule_ProvideGoogleSignInClientFactory(module, loginActivityProvider, googleSignInOptionsProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(SocialsActivityModule instance,
      SocialsActivity loginActivity, GoogleSignInOptions googleSignInOptions) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(loginActivity, googleSignInOptions));
  }
}
