/*
 * Lets Dagger set the Context on a TransactionApiDataSource. The stored provider supplies the
 * Context, and the shared FishkaApiDataSource_MembersInjector.injectContext writes it into the
 * instance.
 */
package com.altevik.android.data.api.source;

import android.content.Context;

import com.altevik.android.data.api.source.base.FishkaApiDataSource_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionApiDataSource_MembersInjector implements MembersInjector<TransactionApiDataSource> {
  private final Provider<Context> contextProvider;

  public TransactionApiDataSource_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TransactionApiDataSource> create(Provider<Context> contextProvider) {
    return new TransactionApiDataSource_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TransactionApiDataSource instance) {
    // The Context is looked up fresh per injection, so whether instances share it depends on how
    // its binding is scoped.
    FishkaApiDataSource_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
