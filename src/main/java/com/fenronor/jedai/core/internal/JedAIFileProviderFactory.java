/*
 * Dagger factory that builds a new JedAIFileProvider from the provider's current Context each time
 * get() is called. No instance is kept inside the factory.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.diagnosis.JedAIFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIFileProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    private JedAIFileProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static JedAIFileProviderFactory create(Provider<Context> provider) {
        return new JedAIFileProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return new JedAIFileProvider(contextProvider.get());
    }
}
