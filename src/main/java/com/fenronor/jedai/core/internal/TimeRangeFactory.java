/*
 * Supplies a ForegroundState through a Dagger factory. On each get it takes a
 * ForegroundStateHolder from its provider and hands it to the JedAILogger companion's
 * createForegroundState. The result passes through Preconditions.checkNotNullFromProvides, which
 * rejects null.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TimeRangeFactory
implements Factory {
    private final JedAILogger.Companion companion;
    private final Provider<ForegroundStateHolder> holder;

    private TimeRangeFactory(JedAILogger.Companion companion, Provider<ForegroundStateHolder> provider) {
        super();
        this.companion = companion;
        this.holder = provider;
    }

    public static TimeRangeFactory create(JedAILogger.Companion companion, Provider<ForegroundStateHolder> provider) {
        return new TimeRangeFactory(companion, provider);
    }

    /**
     * The companion is fixed at construction, while the holder is fetched per call.
     */
    @Override
    public final Object get() {
        JedAILogger.Companion companion = this.companion;
        ForegroundStateHolder stateHolder = this.holder.get();
        ForegroundState foregroundState = companion.createForegroundState(stateHolder);
        return Preconditions.checkNotNullFromProvides(foregroundState);
    }
}
