/*
 * Supplies the companion service for injection. Each get fetches a CompanionSource from
 * sourceProvider and hands it to CompanionModule.provideCompanionService, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CompanionReportFactory implements Factory {

    private final CompanionModule companion;

    private final Provider<CompanionSource> sourceProvider;


    private CompanionReportFactory(CompanionModule companion, Provider<CompanionSource> sourceProvider) {
        this.companion = companion;
        this.sourceProvider = sourceProvider;
    }

    public static CompanionReportFactory create(
            CompanionModule companion,
            Provider<CompanionSource> sourceProvider) {
        return new CompanionReportFactory(companion, sourceProvider);
    }

    @Override
    public final Object get() {
        // Unlike the permission and clustering factories, no cast is applied, so callers receive
        // the module's result typed as Object.
        return Preconditions.checkNotNullFromProvides(
            companion.provideCompanionService(sourceProvider.get())
        );
    }
}
