/*
 * Factory returning a fresh NetworkData per get; create hands back the one shared instance that
 * the Holder class creates on first use.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class NetworkDataFactory implements Factory {

    public static final class Holder {
        static final NetworkDataFactory INSTANCE = new NetworkDataFactory();
    }

    @Override
    public final Object get() {
        return new NetworkData();
    }

    public static NetworkDataFactory create() {
        return Holder.INSTANCE;
    }
}
