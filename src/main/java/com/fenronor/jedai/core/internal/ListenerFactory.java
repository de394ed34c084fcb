/*
 * Dagger factory that builds a new ConfigReader on each get, passing it the ReaderConfig its
 * single provider currently supplies; instances come only from create.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListenerFactory implements Factory {
    private final Provider<ReaderConfig> companionProvider;

    private ListenerFactory(Provider<ReaderConfig> companionProvider) {
        this.companionProvider = companionProvider;
    }

    @Override
    public final Object get() {
        return new ConfigReader(this.companionProvider.get());
    }

    public static ListenerFactory create(Provider<ReaderConfig> companionProvider) {
        return new ListenerFactory(companionProvider);
    }
}
