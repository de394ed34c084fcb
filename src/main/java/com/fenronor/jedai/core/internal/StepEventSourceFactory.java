/*
 * Dagger factory that builds a new StepEventSource on each get() call from the current
 * AppComponent; instances are made only through create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StepEventSourceFactory implements Factory {
    private final Provider<AppComponent> listener;

    private StepEventSourceFactory(Provider<AppComponent> listener) {
        this.listener = listener;
    }

    @Override
    public final Object get() {
        return new StepEventSource(this.listener.get());
    }

    public static StepEventSourceFactory create(Provider<AppComponent> provider) {
        return new StepEventSourceFactory(provider);
    }
}
