/*
 * Supplies SharedPrefsPayments objects to Dagger from a Context provider; get builds a new
 * instance per call, and newInstance builds one from a ready Context.
 */
package com.altevik.android.common.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsPayments_Factory implements Factory<SharedPrefsPayments> {
  private final Provider<Context> contextProvider;

  public SharedPrefsPayments_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsPayments get() {
    // The provider is asked for a Context each time rather than cached at construction.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsPayments_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsPayments_Factory(contextProvider);
  }

  public static SharedPrefsPayments newInstance(Context context) {
    return new SharedPrefsPayments(context);
  }
}
