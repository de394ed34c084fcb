/*
 * Supplies AnalyticsDomainImpl objects for Dagger. The factory is a shared singleton, but each get
 * returns a newly constructed instance.
 */
package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class AnalyticsDomainImpl_Factory implements Factory<AnalyticsDomainImpl> {
    @Override
    public AnalyticsDomainImpl get() {
        return newInstance();
    }

    public static AnalyticsDomainImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnalyticsDomainImpl newInstance() {
        return new AnalyticsDomainImpl();
    }

    /**
     * Nesting INSTANCE here lets the JVM build it when create first reads it.
     */
    public abstract static class InstanceHolder {
        private static final AnalyticsDomainImpl_Factory INSTANCE = new AnalyticsDomainImpl_Factory();
    }
}
