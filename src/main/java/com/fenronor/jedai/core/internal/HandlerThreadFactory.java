/*
 * Dagger factory that returns whatever CoreModule.provideHandlerThread gives on each get; it has
 * no providers of its own.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerThreadFactory implements Factory {

    private final CoreModule module;

    private HandlerThreadFactory(CoreModule module) {
        this.module = module;
    }

    public static HandlerThreadFactory create(CoreModule module) {
        return new HandlerThreadFactory(module);
    }

    @Override
    public final Object get() {
        // Throws if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideHandlerThread());
    }
}
