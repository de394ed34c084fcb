/*
 * Creates OpPayMapper objects: create() returns a single shared factory, while get() and
 * newInstance() build a new mapper on each call.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class OpPayMapper_Factory
        implements Factory<OpPayMapper> {
    @Override
    public OpPayMapper get() {
        return newInstance();
    }

    public static OpPayMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpPayMapper newInstance() {
        return new OpPayMapper();
    }

    /**
     * The shared factory is created lazily, on first use of INSTANCE, because the holder class
     * initializes only then.
     */
    private static final class InstanceHolder {
        private static final OpPayMapper_Factory INSTANCE = new OpPayMapper_Factory();
    }
}
