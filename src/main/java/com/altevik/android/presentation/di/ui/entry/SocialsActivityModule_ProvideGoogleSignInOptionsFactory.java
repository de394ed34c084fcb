/*
 * Supplies GoogleSignInOptions for the socials graph by taking a Context from its provider and
 * passing it to SocialsActivityModule.provideGoogleSignInOptions. The client factory beside it
 * takes options of this type through a provider; each get() here repeats the module call without
 * caching.
 */
package com.altevik.android.presentation.di.ui.entry;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialsActivityModule_ProvideGoogleSignInOptionsFactory implements Factory<GoogleSignInOptions> {
  private final SocialsActivityModule module;

  private final Provider<Context> contextProvider;

  public SocialsActivityModule_ProvideGoogleSignInOptionsFactory(SocialsActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleSignInOptions(module, contextProvider.get());
  }

  public static SocialsActivityModule_ProvideGoogleSignInOptionsFactory create(
      SocialsActivityModule module, Provider<Context> contextProvider) {
    return new SocialsActivityModule_ProvideGoogleSignInOptionsFactory(module, contextProvider);
  }

  public static GoogleSignInOptions provideGoogleSignInOptions(SocialsActivityModule instance,
      Context context) {
    // Throws if the module hands back null, so injection never receives a null options object.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(context));
  }
}
