/*
 * Dagger factory that produces a new FValueWrapper around the FValue its provider returns, on
 * every get call with no caching.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FValueWrapperFactory implements Factory {
    private final Provider<FValue> fvalueProvider;

    private FValueWrapperFactory(Provider<FValue> provider) {
        this.fvalueProvider = provider;
    }

    public static FValueWrapperFactory create(Provider<FValue> provider) {
        return new FValueWrapperFactory(provider);
    }

    @Override
    public final Object get() {
        FValue fvalue = fvalueProvider.get();
        return new FValueWrapper(fvalue);
    }
}
