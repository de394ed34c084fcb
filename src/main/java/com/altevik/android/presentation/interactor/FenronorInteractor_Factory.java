/*
 * A Dagger-style factory holder that exposes only a static builder for FenronorInteractor.
 */
package com.altevik.android.presentation.interactor;

import android.content.Context;

import com.altevik.android.domain.executor.PostExecutionThread;
import com.altevik.android.domain.executor.ThreadExecutor;
import com.altevik.android.domain.repository.UserRepository;
import com.altevik.android.domain.util.FenronorUtil;

import dagger.internal.Factory;

/**
 * The class is abstract and declares no get, so callers use only the static newInstance. The class
 * itself is never instantiated.
 */
public abstract class FenronorInteractor_Factory implements Factory<FenronorInteractor> {
    /**
     * Forwards the dependencies unchanged and in the same order to the FenronorInteractor
     * constructor.
     */
    public static FenronorInteractor newInstance(Context context, FenronorUtil fenronorUtil,
                                               ThreadExecutor threadExecutor,
                                               UserRepository userRepository,
                                               PostExecutionThread postExecutionThread) {
        return new FenronorInteractor(context, fenronorUtil, threadExecutor, userRepository, postExecutionThread);
    }
}
