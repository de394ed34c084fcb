package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class MainAnalyticsImpl_Factory implements Factory<MainAnalyticsImpl> {
  @Override
  public MainAnalyticsImpl get() {
    return newInstance();
  }

  public static MainAnalyticsImpl_Factory create() {
    // The factory has no state, so one shared instance serves all callers, created on first use by
    // the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static MainAnalyticsImpl newInstance() {
    return new MainAnalyticsImpl();
  }

  private static final class InstanceHolder {
    private static final MainAnalyticsImpl_Factory INSTANCE = new MainAnalyticsImpl_Factory();
  }
}
