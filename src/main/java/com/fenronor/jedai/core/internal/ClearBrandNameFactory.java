/*
 * A stateless factory shared through one lazily created instance; each get returns a new
 * PlaceResolver that needs no dependencies.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class ClearBrandNameFactory implements Factory {
    public static ClearBrandNameFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PlaceResolver();
    }

    /**
     * The nested holder means the shared instance is created only when getInstance first touches
     * Holder, through the JVM's normal class initialization.
     */
    public static final class Holder {
        static final ClearBrandNameFactory INSTANCE = new ClearBrandNameFactory();
    }
}
