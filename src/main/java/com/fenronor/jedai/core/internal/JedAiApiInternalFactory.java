/*
 * Dagger factory that creates a new JedAITask on every get, resolving both LevelChecker providers
 * and the ElapsedTimer provider at that point.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAiApiInternalFactory implements Factory {
    private final Provider<LevelChecker> primaryProvider;
    private final Provider<LevelChecker> secondaryProvider;
    private final Provider<ElapsedTimer> timerProvider;

    private JedAiApiInternalFactory(Provider<LevelChecker> primaryProvider, Provider<LevelChecker> secondaryProvider, Provider<ElapsedTimer> timerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.timerProvider = timerProvider;
    }

    @Override
    public final Object get() {
        // Order matters: the first checker becomes JedAITask's primary, used by checkFlag, and the
        // second its secondary, used by checkVersion. The task is not registered with the timer
        // here.
        return new JedAITask(this.primaryProvider.get(), this.secondaryProvider.get(), this.timerProvider.get());
    }

    public static JedAiApiInternalFactory create(Provider<LevelChecker> primaryProvider, Provider<LevelChecker> secondaryProvider, Provider<ElapsedTimer> timerProvider) {
        return new JedAiApiInternalFactory(primaryProvider, secondaryProvider, timerProvider);
    }
}
