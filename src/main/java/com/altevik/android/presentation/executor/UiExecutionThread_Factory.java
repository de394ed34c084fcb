/*
 * A Dagger factory for UiExecutionThread. get builds a new instance on every call, while create
 * returns one shared factory held in a nested holder class.
 */
package com.altevik.android.presentation.executor;

import dagger.internal.Factory;

public final class UiExecutionThread_Factory implements Factory<UiExecutionThread> {
    @Override
    public UiExecutionThread get() {
        return newInstance();
    }

    public static UiExecutionThread_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static UiExecutionThread newInstance() {
        return new UiExecutionThread();
    }

    public static abstract class InstanceHolder {
        /**
         * The JVM creates this instance the first time InstanceHolder is used, and every later
         * create call returns that same object.
         */
        private static final UiExecutionThread_Factory INSTANCE = new UiExecutionThread_Factory();

        public static UiExecutionThread_Factory getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }
}
