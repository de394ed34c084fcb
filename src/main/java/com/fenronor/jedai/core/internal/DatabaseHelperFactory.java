/*
 * Dagger factory that asks a StringDecoder for a database helper, passing the ContextHolder2 taken
 * from its provider on each get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseHelperFactory implements Factory {

    private final StringDecoder decoder;
    private final Provider<ContextHolder2> contextProvider;

    private DatabaseHelperFactory(StringDecoder StringDecoder, Provider<ContextHolder2> context) {
        this.decoder = StringDecoder;
        this.contextProvider = context;
    }

    public static DatabaseHelperFactory create(StringDecoder StringDecoder, Provider<ContextHolder2> context) {
        return new DatabaseHelperFactory(StringDecoder, context);
    }

    @Override
    public final Object get() {
        // The decoder's result passes through checkNotNullFromProvides, which throws on null
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(decoder.provideDatabaseHelper(contextProvider.get()));
    }
}
