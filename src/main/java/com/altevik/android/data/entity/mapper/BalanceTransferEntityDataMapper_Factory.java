/*
 * Gives Dagger access to BalanceTransferEntityDataMapper. create() returns the one factory that
 * InstanceHolder builds when first accessed. get() calls newInstance(), so every request produces
 * a separate mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class BalanceTransferEntityDataMapper_Factory implements Factory<BalanceTransferEntityDataMapper> {
    @Override
    public BalanceTransferEntityDataMapper get() {
        return newInstance();
    }

    public static BalanceTransferEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BalanceTransferEntityDataMapper newInstance() {
        return new BalanceTransferEntityDataMapper();
    }

    private static final class InstanceHolder {
        private static final BalanceTransferEntityDataMapper_Factory INSTANCE = new BalanceTransferEntityDataMapper_Factory();
    }
}
