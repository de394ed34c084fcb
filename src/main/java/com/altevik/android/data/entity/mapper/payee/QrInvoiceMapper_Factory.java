package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

/**
 * Provides QrInvoiceMapper objects: create() hands back one shared factory, while get() and
 * newInstance() construct a fresh mapper every time.
 */
public final class QrInvoiceMapper_Factory
        implements Factory<QrInvoiceMapper> {

    @Override
    public QrInvoiceMapper get() {
        return newInstance();
    }

    public static QrInvoiceMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static QrInvoiceMapper newInstance() {
        return new QrInvoiceMapper();
    }

    /**
     * The holder class keeps the shared factory and creates it lazily, the first time INSTANCE is
     * read.
     */
    private static class InstanceHolder {
        static final QrInvoiceMapper_Factory INSTANCE = new QrInvoiceMapper_Factory();
    }
}
