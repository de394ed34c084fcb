/*
 * Supplies FillingPaymentDataMapper instances: create() returns one shared factory object, while
 * get() and newInstance() construct a new mapper on each call.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class FillingPaymentDataMapper_Factory
        implements Factory<FillingPaymentDataMapper> {
    @Override
    public FillingPaymentDataMapper get() {
        return newInstance();
    }

    public static FillingPaymentDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FillingPaymentDataMapper newInstance() {
        return new FillingPaymentDataMapper();
    }

    /**
     * The nested holder class is initialized only on first access to INSTANCE, and Java class
     * initialization makes that creation lazy and thread-safe without explicit locking.
     */
    private static final class InstanceHolder {
        private static final FillingPaymentDataMapper_Factory INSTANCE =
                new FillingPaymentDataMapper_Factory();
    }
}
