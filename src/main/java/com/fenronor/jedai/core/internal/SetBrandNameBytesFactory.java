/*
 * Assembles a VisitTracker from a visit state store, location history, a visit repository, a
 * personal POI manager and visit settings. create only captures the five providers. Each get
 * resolves them once, in that order, and passes the results by position, so every call yields a
 * separate tracker that shares only what the providers themselves share.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.poi.PersonalPoiManager;
import com.fenronor.jedai.core.repository.location.LocationHistory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetBrandNameBytesFactory implements Factory {
    private final Provider<VisitStateStore> start;
    private final Provider<LocationHistory> history;
    private final Provider<VisitRepository> visitRepository;
    private final Provider<PersonalPoiManager> manager;
    private final Provider<VisitSettings> companion;

    /**
     * Fields are filled by position, and their names differ from their types: start holds the
     * VisitStateStore and companion holds the VisitSettings.
     */
    private SetBrandNameBytesFactory(Provider<VisitStateStore> provider, Provider<LocationHistory> provider2, Provider<VisitRepository> provider3, Provider<PersonalPoiManager> provider4, Provider<VisitSettings> provider5) {
        this.start = provider;
        this.history = provider2;
        this.visitRepository = provider3;
        this.manager = provider4;
        this.companion = provider5;
    }

    public static SetBrandNameBytesFactory create(Provider<VisitStateStore> provider, Provider<LocationHistory> provider2, Provider<VisitRepository> provider3, Provider<PersonalPoiManager> provider4, Provider<VisitSettings> provider5) {
        return new SetBrandNameBytesFactory(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final Object get() {
        // If any provider throws, later providers are not called and no VisitTracker is built. The
        // argument order below must stay aligned with the VisitTracker constructor.
        VisitStateStore start = this.start.get();
        LocationHistory history = this.history.get();
        VisitRepository visitRepository = this.visitRepository.get();
        PersonalPoiManager manager = this.manager.get();
        VisitSettings companion = this.companion.get();
        return new VisitTracker(start, history, visitRepository, manager, companion);
    }

}
