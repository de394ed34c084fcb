/*
 * Dagger factory that asks the held CoreDbOpenHelper for a HistoricalEventsReportFile, giving it a
 * ReportIDCreator resolved from its provider at each get.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JedAIDBOpenHelper implements Factory {
    private final CoreDbOpenHelper dbOpenHelper;
    private final Provider<ReportIDCreator> reportIdCreatorProvider;

    private JedAIDBOpenHelper(CoreDbOpenHelper dbOpenHelper, Provider<ReportIDCreator> reportIdCreatorProvider) {
        this.dbOpenHelper = dbOpenHelper;
        this.reportIdCreatorProvider = reportIdCreatorProvider;
    }

    public static JedAIDBOpenHelper create(CoreDbOpenHelper dbOpenHelper, Provider<ReportIDCreator> reportIdCreatorProvider) {
        return new JedAIDBOpenHelper(dbOpenHelper, reportIdCreatorProvider);
    }

    @Override
    public final Object get() {
        // A null from the module is rejected by checkNotNullFromProvides with an exception instead
        // of being returned.
        return (HistoricalEventsReportFile) Preconditions.checkNotNullFromProvides(dbOpenHelper.provideHistoricalEventsReportFile(reportIdCreatorProvider.get()));
    }
}
