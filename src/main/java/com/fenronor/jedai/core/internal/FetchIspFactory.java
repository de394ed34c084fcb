/*
 * Dagger factory without dependencies; create returns one shared instance, while get builds a new
 * IspFetcher on each call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class FetchIspFactory implements Factory {

    public static FetchIspFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new IspFetcher();
    }

    public static final class Holder {
        static final FetchIspFactory INSTANCE = new FetchIspFactory();
    }
}
