/*
 * Lets Dagger set the Context on an AuthApiDataSource. The Context comes from the stored provider
 * and is handed to FishkaApiDataSource_MembersInjector.injectContext, which does the actual
 * assignment.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthApiDataSource_MembersInjector implements MembersInjector<AuthApiDataSource> {
  private final Provider<Context> contextProvider;

  public AuthApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AuthApiDataSource> create(Provider<Context> contextProvider) {
    return new AuthApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(AuthApiDataSource instance) {
    // Runs once per instance passed in, with a fresh provider lookup each time; nothing else is
    // injected here.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
