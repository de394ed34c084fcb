/*
 * Supplies AnswerEntityDataMapper instances to Dagger. create() returns one shared factory that
 * InstanceHolder builds on first use. get() calls newInstance(), so each request produces a new
 * mapper.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AnswerEntityDataMapper_Factory implements Factory<AnswerEntityDataMapper> {
    @Override
    public AnswerEntityDataMapper get() {
        return newInstance();
    }

    public static AnswerEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AnswerEntityDataMapper newInstance() {
        return new AnswerEntityDataMapper();
    }

    private static final class InstanceHolder {
        private static final AnswerEntityDataMapper_Factory INSTANCE = new AnswerEntityDataMapper_Factory();
    }
}
