/*
 * Factory returning a fresh ExtendedMetric per get; create always returns the one shared instance
 * held by the Holder class.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class ExtendedMetricFactory implements Factory {

    public static final class Holder {
        static final ExtendedMetricFactory INSTANCE = new ExtendedMetricFactory();
    }

    @Override
    public final Object get() {
        return new ExtendedMetric();
    }

    public static ExtendedMetricFactory create() {
        return Holder.INSTANCE;
    }
}
