/*
 * Dagger factory that builds a new BroadcastDispatcher on each get() call, taking the AppComponent
 * from its provider at that moment; create is the only way to obtain one because the constructor
 * is private.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastDispatcherFactory implements Factory {
    private final Provider<AppComponent> componentProvider;

    private BroadcastDispatcherFactory(Provider<AppComponent> componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        return new BroadcastDispatcher(this.componentProvider.get());
    }

    public static BroadcastDispatcherFactory create(Provider<AppComponent> componentProvider) {
        return new BroadcastDispatcherFactory(componentProvider);
    }
}
