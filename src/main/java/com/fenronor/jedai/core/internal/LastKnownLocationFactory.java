/*
 * Supplies a LastKnownLocation by giving LocationModule.provideLastKnownLocation a
 * VisitLocationWriter from its provider, then asserting that the result is not null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LastKnownLocationFactory implements Factory {
    private final LocationModule module;
    private final Provider<VisitLocationWriter> visitLocationWriterProvider;

    private LastKnownLocationFactory(LocationModule module, Provider<VisitLocationWriter> provider) {
        this.module = module;
        this.visitLocationWriterProvider = provider;
    }

    public static LastKnownLocationFactory create(LocationModule module, Provider<VisitLocationWriter> provider) {
        return new LastKnownLocationFactory(module, provider);
    }

    @Override
    public final Object get() {
        // The writer is requested anew on every get call, and a null result from the module ends
        // in a NullPointerException rather than a null return.
        return (LastKnownLocation) Preconditions.checkNotNullFromProvides(this.module.provideLastKnownLocation(this.visitLocationWriterProvider.get()));
    }
}
