/*
 * Dagger factory for a provides-style binding: get() hands the current Input to mapper.map and
 * returns the result as a MappedOutput.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MappedOutputFactory implements Factory {
    private final Mapper mapper;
    private final Provider<Input> inputProvider;

    private MappedOutputFactory(Mapper mapper, Provider<Input> provider) {
        this.mapper = mapper;
        this.inputProvider = provider;
    }

    public static MappedOutputFactory create(Mapper mapper, Provider<Input> provider) {
        return new MappedOutputFactory(mapper, provider);
    }

    @Override
    public final Object get() {
        // checkNotNullFromProvides throws a NullPointerException when map returns null, so callers
        // never receive a null MappedOutput.
        return (MappedOutput) Preconditions.checkNotNullFromProvides(mapper.map(this.inputProvider.get()));
    }
}
