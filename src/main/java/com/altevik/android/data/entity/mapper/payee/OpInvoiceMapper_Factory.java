/*
 * Provides OpInvoiceMapper instances: create() always returns the same factory, while get() and
 * newInstance() each construct a separate mapper.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class OpInvoiceMapper_Factory
        implements Factory<OpInvoiceMapper> {
    @Override
    public OpInvoiceMapper get() {
        return newInstance();
    }

    public static OpInvoiceMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpInvoiceMapper newInstance() {
        return new OpInvoiceMapper();
    }

    /**
     * The holder class builds the shared factory the first time INSTANCE is accessed, and class
     * initialization guarantees that happens only once.
     */
    private static final class InstanceHolder {
        private static final OpInvoiceMapper_Factory INSTANCE = new OpInvoiceMapper_Factory();
    }
}
