/*
 * Dagger factory whose get builds a new ScheduledReportsStore on each call; the holder class
 * creates the one shared factory lazily on first getInstance.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class IScheduledReportsInventory implements Factory {

    public static final class InstanceHolder {
        static final IScheduledReportsInventory INSTANCE = new IScheduledReportsInventory();
    }

    public static IScheduledReportsInventory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new ScheduledReportsStore();
    }
}
