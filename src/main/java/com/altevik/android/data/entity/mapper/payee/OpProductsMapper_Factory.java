/*
 * Supplies OpProductsMapper instances: create() returns one shared factory object, while get() and
 * newInstance() each make a new mapper.
 */
package com.altevik.android.data.entity.mapper.payee;

import dagger.internal.Factory;

public final class OpProductsMapper_Factory
        implements Factory<OpProductsMapper> {

    @Override
    public OpProductsMapper get() {
        return newInstance();
    }

    public static OpProductsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpProductsMapper newInstance() {
        return new OpProductsMapper();
    }

    /**
     * Holding INSTANCE in this nested class delays creating the factory until first access and
     * guarantees it is created only once.
     */
    private static class InstanceHolder {
        static final OpProductsMapper_Factory INSTANCE = new OpProductsMapper_Factory();
    }
}
