/*
 * Stateless Dagger factory kept as one lazily created shared instance through a holder class;
 * every get() returns a new PnsRequestHandler.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;

public final class PnsRequestFactory implements Factory {

    public static final class Holder {
        static final PnsRequestFactory INSTANCE = new PnsRequestFactory();
    }

    public static PnsRequestFactory create() {
        return Holder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PnsRequestHandler();
    }
}
