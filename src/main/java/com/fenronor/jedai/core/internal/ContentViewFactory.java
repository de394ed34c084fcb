/*
 * Dagger factory that builds a new ContentView from the provided Context each time get is called.
 * Since the constructor is private, create is the only way to obtain one.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentViewFactory implements Factory {
  private final Provider<Context> contextProvider;

  private ContentViewFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContentView(contextProvider.get());
  }

  public static ContentViewFactory create(Provider<Context> contextProvider) {
    return new ContentViewFactory(contextProvider);
  }
}
