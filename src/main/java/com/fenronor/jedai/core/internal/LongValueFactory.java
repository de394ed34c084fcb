/*
 * Dagger factory that converts a ValueSource into a TypedValue<Long> through
 * ValueConverter.convert each time get is called.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LongValueFactory implements Factory {
    private final ValueConverter converter;
    private final Provider<ValueSource> provider;

    private LongValueFactory(ValueConverter valueConverter, Provider<ValueSource> sourceProvider) {
        this.converter = valueConverter;
        this.provider = sourceProvider;
    }

    public static LongValueFactory create(ValueConverter valueConverter, Provider<ValueSource> sourceProvider) {
        return new LongValueFactory(valueConverter, sourceProvider);
    }

    @Override
    public final Object get() {
        // The cast to TypedValue<Long> is unchecked, and a null from convert is rejected by
        // checkNotNullFromProvides.
        return (TypedValue<Long>) Preconditions.checkNotNullFromProvides(this.converter.convert(this.provider.get()));
    }
}
