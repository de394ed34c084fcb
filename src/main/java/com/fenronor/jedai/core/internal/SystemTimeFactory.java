/*
 * Needs no inputs, so create hands out one shared factory that InstanceHolder initializes on first
 * use. get still returns a new SystemTime on every call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class SystemTimeFactory implements Factory {
    public static final class InstanceHolder {
        static final SystemTimeFactory INSTANCE = new SystemTimeFactory();
    }

    public static SystemTimeFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new SystemTime();
    }
}
