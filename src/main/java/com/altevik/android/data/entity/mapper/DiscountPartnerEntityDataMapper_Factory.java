/*
 * Gives Dagger access to DiscountPartnerEntityDataMapper. create() hands out one factory that
 * InstanceHolder builds when first accessed. get() calls newInstance(), so each request constructs
 * a separate mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DiscountPartnerEntityDataMapper_Factory implements Factory<DiscountPartnerEntityDataMapper> {
    @Override
    public DiscountPartnerEntityDataMapper get() {
        return newInstance();
    }

    public static DiscountPartnerEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DiscountPartnerEntityDataMapper newInstance() {
        return new DiscountPartnerEntityDataMapper();
    }

    private static final class InstanceHolder {
        private static final DiscountPartnerEntityDataMapper_Factory INSTANCE = new DiscountPartnerEntityDataMapper_Factory();
    }
}
