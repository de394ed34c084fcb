/*
 * Has no dependencies, so create always returns the single instance held in InstanceHolder. Each
 * get still builds a new WorkweekEnd.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class WeekdayCeaseFactory implements Factory {
    public static final class InstanceHolder {
        static final WeekdayCeaseFactory INSTANCE = new WeekdayCeaseFactory();
    }

    public static WeekdayCeaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new WorkweekEnd();
    }
}
