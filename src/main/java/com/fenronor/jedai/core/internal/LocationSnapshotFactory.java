/*
 * Dagger factory that asks the CyclingStats module for a LocationSnapshot built from a
 * JedAIFeedbackCreator, once per get call.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationSnapshotFactory implements Factory {
    private final Provider<JedAIFeedbackCreator> feedbackCreatorProvider;
    private final CyclingStats module;

    private LocationSnapshotFactory(CyclingStats cyclingStats, Provider<JedAIFeedbackCreator> creatorProvider) {
        this.module = cyclingStats;
        this.feedbackCreatorProvider = creatorProvider;
    }

    public static LocationSnapshotFactory create(CyclingStats cyclingStats, Provider<JedAIFeedbackCreator> creatorProvider) {
        return new LocationSnapshotFactory(cyclingStats, creatorProvider);
    }

    @Override
    public final Object get() {
        // The creator is resolved first and handed to provideLocationSnapshot; a null result makes
        // checkNotNullFromProvides throw instead of returning null.
        return (LocationSnapshot) Preconditions.checkNotNullFromProvides(this.module.provideLocationSnapshot(this.feedbackCreatorProvider.get()));
    }
}
