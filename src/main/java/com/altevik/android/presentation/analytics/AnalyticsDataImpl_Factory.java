/*
 * Dagger factory for AnalyticsDataImpl, which has no dependencies. create returns one shared
 * factory, and get builds a new AnalyticsDataImpl on every call.
 */
package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class AnalyticsDataImpl_Factory implements Factory<AnalyticsDataImpl> {
    @Override
    public AnalyticsDataImpl get() {
        return newInstance();
    }

    public static AnalyticsDataImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsDataImpl newInstance() {
        return new AnalyticsDataImpl();
    }

    /**
     * The holder class creates the single factory when INSTANCE is first read.
     */
    public abstract static class InstanceHolder {
        private static final AnalyticsDataImpl_Factory INSTANCE = new AnalyticsDataImpl_Factory();
    }
}
