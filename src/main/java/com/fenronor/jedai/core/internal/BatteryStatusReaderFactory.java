/*
 * Dagger factory with no dependencies. create always returns the single instance kept in the
 * Holder class, and get builds a new BatteryStatusReader on every call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class BatteryStatusReaderFactory implements Factory {

    public static BatteryStatusReaderFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new BatteryStatusReader();
    }

    public static final class Holder {
        static final BatteryStatusReaderFactory INSTANCE = new BatteryStatusReaderFactory();

    }
}
