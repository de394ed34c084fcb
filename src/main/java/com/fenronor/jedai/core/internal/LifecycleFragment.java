/*
 * Dagger factory that supplies the HandlerThread exposed by the HandlerThreadSource it was created
 * with.
 */
package com.fenronor.jedai.core.internal;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleFragment implements Factory {

    private final HandlerThreadSource source;

    private LifecycleFragment(HandlerThreadSource source) {
        this.source = source;
    }

    public static LifecycleFragment create(HandlerThreadSource source) {
        return new LifecycleFragment(source);
    }

    @Override
    public final Object get() {
        HandlerThread thread = source.handlerThread();
        // The source is asked anew on each call; a null thread fails here in Dagger's null check
        // for provided values instead of reaching the consumer.
        return Preconditions.checkNotNullFromProvides(thread);
    }
}
