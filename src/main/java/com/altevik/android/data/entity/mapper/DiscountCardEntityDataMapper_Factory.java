/*
 * Provides DiscountCardEntityDataMapper to Dagger. InstanceHolder builds the one factory on the
 * first call to create(). get() delegates to newInstance(), which returns a newly built mapper
 * each time.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DiscountCardEntityDataMapper_Factory implements Factory<DiscountCardEntityDataMapper> {
    @Override
    public DiscountCardEntityDataMapper get() {
        return newInstance();
    }

    public static DiscountCardEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DiscountCardEntityDataMapper newInstance() {
        return new DiscountCardEntityDataMapper();
    }

    private static final class InstanceHolder {
        private static final DiscountCardEntityDataMapper_Factory INSTANCE = new DiscountCardEntityDataMapper_Factory();
    }
}
