/*
 * Stateless Dagger factory shared as one lazily created instance through a holder class; every
 * get() returns a new WeekendEndResolver.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class WeekendEndFactory implements Factory {

    public static final class Holder {
        static final WeekendEndFactory INSTANCE = new WeekendEndFactory();
    }

    public static WeekendEndFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new WeekendEndResolver();
    }
}
