package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() asks the providers for a PostExecutionThread and a DbSourceManager and builds a new
 * RewardCategoryDbDataSource; nothing here reuses an earlier instance.
 */
public final class RewardCategoryDbDataSource_Factory implements Factory<RewardCategoryDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<DbSourceManager> dbSourceManagerProvider;

    public RewardCategoryDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DbSourceManager> dbSourceManagerProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.dbSourceManagerProvider = dbSourceManagerProvider;
    }

    public static RewardCategoryDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DbSourceManager> dbSourceManagerProvider) {
        return new RewardCategoryDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
    }

    /**
     * Direct construction for callers that already hold the thread and the manager, skipping the providers.
     */
    public static RewardCategoryDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        return new RewardCategoryDbDataSource(postExecutionThread, dbSourceManager);
    }

    @Override
    public RewardCategoryDbDataSource get() {
        return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
    }
}
