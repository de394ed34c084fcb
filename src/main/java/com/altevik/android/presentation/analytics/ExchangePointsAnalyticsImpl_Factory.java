/*
 * Dependency-free Dagger factory for ExchangePointsAnalyticsImpl. Every create call returns the
 * same factory, and every get call returns a new analytics object.
 */
package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class ExchangePointsAnalyticsImpl_Factory implements Factory<ExchangePointsAnalyticsImpl> {
    @Override
    public ExchangePointsAnalyticsImpl get() {
        return newInstance();
    }

    /**
     * No provider is needed, so one factory can serve all callers.
     */
    public static ExchangePointsAnalyticsImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ExchangePointsAnalyticsImpl newInstance() {
        return new ExchangePointsAnalyticsImpl();
    }

    public abstract static class InstanceHolder {
        private static final ExchangePointsAnalyticsImpl_Factory INSTANCE = new ExchangePointsAnalyticsImpl_Factory();
    }
}
