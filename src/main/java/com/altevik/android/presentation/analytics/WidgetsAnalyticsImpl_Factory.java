/*
 * Dagger factory for WidgetsAnalyticsImpl, which takes no dependencies. Because of that, one
 * shared factory serves all callers, while each get still builds a new object.
 */
package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class WidgetsAnalyticsImpl_Factory implements Factory<WidgetsAnalyticsImpl> {
  @Override
  public WidgetsAnalyticsImpl get() {
    return newInstance();
  }

  public static WidgetsAnalyticsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetsAnalyticsImpl newInstance() {
    return new WidgetsAnalyticsImpl();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first call to create, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final WidgetsAnalyticsImpl_Factory INSTANCE = new WidgetsAnalyticsImpl_Factory();
  }
}
