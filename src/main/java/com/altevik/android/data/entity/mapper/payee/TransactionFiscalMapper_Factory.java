package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

/**
 * Hands out TransactionFiscalMapper instances: create() returns one shared factory, while get()
 * and newInstance() build a separate mapper on each call.
 */
public final class TransactionFiscalMapper_Factory
        implements Factory<TransactionFiscalMapper> {

    @Override
    public TransactionFiscalMapper get() {
        return newInstance();
    }

    public static TransactionFiscalMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TransactionFiscalMapper newInstance() {
        return new TransactionFiscalMapper();
    }

    /**
     * The nested holder class creates the single factory only when INSTANCE is first accessed, and
     * Java class initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        static final TransactionFiscalMapper_Factory INSTANCE = new TransactionFiscalMapper_Factory();
    }
}
