package com.altevik.android.data.db.source;

import com.altevik.android.domain.executor.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AnimationDbDataSource from a PostExecutionThread provider; every get() makes a new
 * instance, as nothing is cached here.
 */
public final class AnimationDbDataSource_Factory implements Factory<AnimationDbDataSource> {
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public AnimationDbDataSource_Factory(Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public static AnimationDbDataSource_Factory create(Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new AnimationDbDataSource_Factory(postExecutionThreadProvider);
    }

    /**
     * Static route for callers that already hold the thread; get() goes through it too.
     */
    public static AnimationDbDataSource newInstance(PostExecutionThread postExecutionThread) {
        return new AnimationDbDataSource(postExecutionThread);
    }

    @Override
    public AnimationDbDataSource get() {
        return newInstance(postExecutionThreadProvider.get());
    }
}
