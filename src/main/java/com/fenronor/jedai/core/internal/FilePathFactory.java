/*
 * Obtains a FilePathResolver by passing a GetRequest from its provider to provideResolver. That
 * method is called on the held JedAILogger$Companion instance, which serves as the module here.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FilePathFactory implements Factory {
    private final JedAILogger$Companion module;
    private final Provider<GetRequest> requestProvider;

    private FilePathFactory(JedAILogger$Companion jedAILogger$Companion, Provider<GetRequest> provider) {
        this.module = jedAILogger$Companion;
        this.requestProvider = provider;
    }

    public static FilePathFactory create(JedAILogger$Companion jedAILogger$Companion, Provider<GetRequest> provider) {
        return new FilePathFactory(jedAILogger$Companion, provider);
    }

    @Override
    public final Object get() {
        // The null check turns a null resolver into an immediate NullPointerException, so any
        // value returned past the cast is non-null.
        return (FilePathResolver) Preconditions.checkNotNullFromProvides(this.module.provideResolver(this.requestProvider.get()));
    }
}
