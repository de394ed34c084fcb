/*
 * Dagger factory that assembles a JedAIFeedbackCreator from location history, feedback version and
 * size, a visit repository, an end-interval event, the personal POI manager and an elapsed timer.
 * Each get call resolves the providers in constructor-argument order and builds a new creator, so
 * no creator is reused between calls.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryFeedbackCreatorFactory implements Factory {
    private final Provider<LocationHistory> historyProvider;
    /**
     * omniChangeSizeProvider supplies the FeedbackSize passed as the third creator argument.
     */
    private final Provider<FeedbackSize> omniChangeSizeProvider;
    private final Provider<FeedbackVersion> omniVersionProvider;
    private final Provider<PersonalPoiManager> personalPoiManagerProvider;
    /**
     * recentChangesProvider supplies the EndIntervalEvent passed as the fifth creator argument.
     */
    private final Provider<EndIntervalEvent> recentChangesProvider;
    private final Provider<ElapsedTimer> timerProvider;
    private final Provider<SystemTime> timeProvider;
    private final Provider<VisitRepository> visitRepositoryProvider;

    /**
     * Parameters arrive in the order create passes them, which differs from the field declaration
     * order; keep the assignments in step with the parameters when adding a dependency.
     */
    private HistoryFeedbackCreatorFactory(Provider<LocationHistory> provider, Provider<FeedbackVersion> versionProvider,
            Provider<FeedbackSize> sizeProvider, Provider<VisitRepository> repositoryProvider,
            Provider<SystemTime> systemTimeProvider, Provider<EndIntervalEvent> eventProvider,
            Provider<PersonalPoiManager> poiManagerProvider, Provider<ElapsedTimer> elapsedTimerProvider) {
        this.historyProvider = provider;
        this.omniVersionProvider = versionProvider;
        this.omniChangeSizeProvider = sizeProvider;
        this.visitRepositoryProvider = repositoryProvider;
        this.timeProvider = systemTimeProvider;
        this.recentChangesProvider = eventProvider;
        this.personalPoiManagerProvider = poiManagerProvider;
        this.timerProvider = elapsedTimerProvider;
    }

    /**
     * provider through provider8 map one-to-one onto the constructor parameters; each slot has its
     * own type argument, so a reordering is caught at compile time.
     */
    public static HistoryFeedbackCreatorFactory create(Provider<LocationHistory> provider, Provider<FeedbackVersion> provider2, Provider<FeedbackSize> provider3, Provider<VisitRepository> provider4, Provider<SystemTime> provider5, Provider<EndIntervalEvent> provider6, Provider<PersonalPoiManager> provider7, Provider<ElapsedTimer> provider8) {
        return new HistoryFeedbackCreatorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final Object get() {
        LocationHistory history = historyProvider.get();
        FeedbackVersion version = omniVersionProvider.get();
        FeedbackSize size = omniChangeSizeProvider.get();
        VisitRepository visitRepository = visitRepositoryProvider.get();
        timeProvider.get();
        EndIntervalEvent event = recentChangesProvider.get();
        PersonalPoiManager manager = personalPoiManagerProvider.get();
        ElapsedTimer timer = timerProvider.get();
        // Argument order follows the JedAIFeedbackCreator constructor: history, version, size,
        // repository, event, manager, timer.
        return new JedAIFeedbackCreator(history, version, size, visitRepository, event, manager, timer);
    }
}
