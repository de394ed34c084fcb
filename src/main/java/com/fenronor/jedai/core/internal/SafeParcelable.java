/*
 * Dependency-free Dagger factory: get() builds a new getClient each time, and clearVersion()
 * returns one factory created lazily by its holder class.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class SafeParcelable implements Factory {
    @Override
    public final Object get() {
        return new getClient();
    }

    public static SafeParcelable clearVersion() {
        return getSize1.INSTANCE;
    }

    public static final class getSize1 {
        static final SafeParcelable INSTANCE = new SafeParcelable();
    }
}
