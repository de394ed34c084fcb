/*
 * Provider-backed factory that builds TermDbDataSource for dependency injection. create() wraps
 * the two providers. On each call, get() pulls a PostExecutionThread and a DbSourceManager from
 * them and hands both to newInstance(), which calls the package-private constructor. Nothing is
 * cached, so every get() yields a new data source.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermDbDataSource_Factory implements Factory<TermDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<DbSourceManager> dbSourceManagerProvider;

    public TermDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
                                    Provider<DbSourceManager> dbSourceManagerProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.dbSourceManagerProvider = dbSourceManagerProvider;
    }

    public static TermDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider,
                                                  Provider<DbSourceManager> dbSourceManagerProvider) {
        return new TermDbDataSource_Factory(postExecutionThreadProvider, dbSourceManagerProvider);
    }

    /**
     * Sharing the package lets this reach the non-public constructor; callers that already hold
     * both dependencies can use it directly.
     */
    public static TermDbDataSource newInstance(PostExecutionThread postExecutionThread,
                                               DbSourceManager dbSourceManager) {
        return new TermDbDataSource(postExecutionThread, dbSourceManager);
    }

    @Override
    public TermDbDataSource get() {
        // Providers are asked in constructor-argument order, thread first, then manager.
        return newInstance(postExecutionThreadProvider.get(), dbSourceManagerProvider.get());
    }
}
