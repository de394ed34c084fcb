/*
 * Dagger factory for PresentationServerErrorAnalyticsReporter, which takes no constructor
 * arguments. One factory instance is shared, and get returns a new reporter each time.
 */
package com.altevik.android.presentation.analytics;

import dagger.internal.Factory;

public final class PresentationServerErrorAnalyticsReporter_Factory implements Factory<PresentationServerErrorAnalyticsReporter> {
    @Override
    public PresentationServerErrorAnalyticsReporter get() {
        return newInstance();
    }

    /**
     * Always returns the same holder-backed factory, because the factory keeps no per-instance
     * state.
     */
    public static PresentationServerErrorAnalyticsReporter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PresentationServerErrorAnalyticsReporter newInstance() {
        return new PresentationServerErrorAnalyticsReporter();
    }

    /**
     * INSTANCE is built when the holder class is first used.
     */
    public abstract static class InstanceHolder {
        private static final PresentationServerErrorAnalyticsReporter_Factory INSTANCE = new PresentationServerErrorAnalyticsReporter_Factory();
    }
}
