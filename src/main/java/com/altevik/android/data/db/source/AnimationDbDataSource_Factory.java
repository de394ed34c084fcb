package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AnimationDbDataSource from PostExecutionThread and DbSourceManager providers; every get()
 * makes a new instance, as nothing is cached here.
 */
public final class AnimationDbDataSource_Factory implements Factory<AnimationDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<DbSourceManager> dbSourceManagerProvider;

    public AnimationDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DbSourceManager> dbSourceManagerProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.dbSourceManagerProvider = dbSourceManagerProvider;
    }

    public static AnimationDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<DbSourceManager> dbSourceManagerProvider) {
        return new AnimationDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
    }

    /**
     * Static route for callers that already hold the thread and the manager; get() goes through it too.
     */
    public static AnimationDbDataSource newInstance(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        return new AnimationDbDataSource(postExecutionThread, dbSourceManager);
    }

    @Override
    public AnimationDbDataSource get() {
        return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
    }
}
