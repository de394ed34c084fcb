package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the one JemaEventListenerRegistry handed to the component's builder:
 * the listener registry as the JemaEventHandler that JemaWrapper adds and removes listeners through.
 */
public final class JemaEventHandlerFactory implements Factory {
    public final JemaEventListenerRegistry instance;

    public JemaEventHandlerFactory(JemaEventListenerRegistry instance) {
        this.instance = Preconditions.checkNotNull(instance);
    }

    @Override
    public final Object get() {
        return instance;
    }
}
