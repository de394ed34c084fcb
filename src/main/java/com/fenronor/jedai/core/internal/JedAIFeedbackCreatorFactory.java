/*
 * Dagger factory that builds a new JedAIFeedbackCreator on each get() call, reading the file
 * provider and the foreground service state from their providers at that moment and passing them
 * in that order. Whether two creators share either dependency depends on how those providers are
 * scoped, since nothing is cached here.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.diagnosis.JedAIFeedbackCreator;
import com.fenronor.jedai.core.diagnosis.JedAIFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIFeedbackCreatorFactory implements Factory {
    private final Provider<JedAIFileProvider> fileProvider;
    private final Provider<ForegroundServiceState> stateProvider;

    private JedAIFeedbackCreatorFactory(Provider<JedAIFileProvider> fileProvider, Provider<ForegroundServiceState> stateProvider) {
        this.fileProvider = fileProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        return new JedAIFeedbackCreator(this.fileProvider.get(), this.stateProvider.get());
    }

    public static JedAIFeedbackCreatorFactory create(Provider<JedAIFileProvider> fileProvider, Provider<ForegroundServiceState> stateProvider) {
        return new JedAIFeedbackCreatorFactory(fileProvider, stateProvider);
    }
}
