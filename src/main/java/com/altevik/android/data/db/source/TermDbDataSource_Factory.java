package com.altevik.android.data.db.source;

import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies TermDbDataSource; get() builds a new one on each call, so two callers get separate
 * instances unless the binding is scoped elsewhere.
 */
public final class TermDbDataSource_Factory implements Factory<TermDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public TermDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static TermDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new TermDbDataSource_Factory(postExecutionThreadProvider);
    }

    /**
     * Static construction route used by get(); takes the thread directly.
     */
    public static TermDbDataSource newInstance(PostExecutionThread postExecutionThread) {
        return new TermDbDataSource(postExecutionThread);
    }

    @Override
    public TermDbDataSource get() {
        return newInstance(postExecutionThreadProvider.get());
    }
}
