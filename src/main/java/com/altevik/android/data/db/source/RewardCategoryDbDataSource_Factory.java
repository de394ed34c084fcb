package com.altevik.android.data.db.source;

import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() asks the provider for a PostExecutionThread and builds a new
 * RewardCategoryDbDataSource; nothing here reuses an earlier instance.
 */
public final class RewardCategoryDbDataSource_Factory implements Factory<RewardCategoryDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public RewardCategoryDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static RewardCategoryDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new RewardCategoryDbDataSource_Factory(postExecutionThreadProvider);
    }

    /**
     * Direct construction for callers that already hold the thread, skipping the provider.
     */
    public static RewardCategoryDbDataSource newInstance(PostExecutionThread postExecutionThread) {
        return new RewardCategoryDbDataSource(postExecutionThread);
    }

    @Override
    public RewardCategoryDbDataSource get() {
        return newInstance(postExecutionThreadProvider.get());
    }
}
