package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the one JemaEventListenerRegistry handed to the component's builder:
 * the listener registry as the JemaEventSink that JemaEventProcessor posts campaign events to.
 */
public final class JemaEventSinkFactory implements Factory {
    public final JemaEventListenerRegistry instance;

    public JemaEventSinkFactory(JemaEventListenerRegistry instance) {
        this.instance = Preconditions.checkNotNull(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
