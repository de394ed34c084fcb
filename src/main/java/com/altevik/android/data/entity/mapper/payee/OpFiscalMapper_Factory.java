/*
 * Hands out OpFiscalMapper objects: create() returns a single shared factory, while get() and
 * newInstance() create a fresh mapper each time they are called.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class OpFiscalMapper_Factory
        implements Factory<OpFiscalMapper> {

    @Override
    public OpFiscalMapper get() {
        return newInstance();
    }

    public static OpFiscalMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpFiscalMapper newInstance() {
        return new OpFiscalMapper();
    }

    /**
     * Because this holder class is loaded only when INSTANCE is first read, the shared factory is
     * built lazily and only once.
     */
    private static class InstanceHolder {
        static final OpFiscalMapper_Factory INSTANCE = new OpFiscalMapper_Factory();
    }
}
