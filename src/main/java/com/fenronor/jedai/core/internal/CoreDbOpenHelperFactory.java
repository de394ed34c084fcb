package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.repository.CoreDbOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreDbOpenHelperFactory implements Factory {
  private final Provider<Context> contextProvider;

  private CoreDbOpenHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new CoreDbOpenHelper(contextProvider.get());  }

  public static CoreDbOpenHelperFactory create(Provider<Context> contextProvider) {
    return new CoreDbOpenHelperFactory(contextProvider);
  }
}
