package com.altevik.android.presentation.fenronor_logger;

import com.altevik.android.common.prefs.SharedPrefsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenronorLoggerImpl_Factory implements Factory<FenronorLoggerImpl> {
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    /**
     * Queries the provider on every call, so each FenronorLoggerImpl is new. Whether they share one
     * SharedPrefsDataManager depends on how the provider is scoped.
     */
    @Override
    public FenronorLoggerImpl get() {
        return newInstance(this.sharedPrefsDataManagerProvider.get());
    }

    public FenronorLoggerImpl_Factory(Provider<SharedPrefsDataManager> provider) {
        this.sharedPrefsDataManagerProvider = provider;
    }

    public static FenronorLoggerImpl_Factory create(Provider<SharedPrefsDataManager> provider) {
        return new FenronorLoggerImpl_Factory(provider);
    }

    public static FenronorLoggerImpl newInstance(SharedPrefsDataManager sharedPrefsDataManager) {
        return new FenronorLoggerImpl(sharedPrefsDataManager);
    }
}
