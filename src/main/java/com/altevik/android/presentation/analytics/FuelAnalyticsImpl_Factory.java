package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelAnalyticsImpl_Factory implements Factory<FuelAnalyticsImpl> {
    private final Provider<FenronorManager> fenronorManagerProvider;

    /**
     * Builds a new FuelAnalyticsImpl per call, resolving the FenronorManager provider each time. Any
     * sharing comes from the provider's scope.
     */
    @Override
    public FuelAnalyticsImpl get() {
        return newInstance(this.fenronorManagerProvider.get());
    }

    public FuelAnalyticsImpl_Factory(Provider<FenronorManager> provider) {
        this.fenronorManagerProvider = provider;
    }

    public static FuelAnalyticsImpl_Factory create(Provider<FenronorManager> provider) {
        return new FuelAnalyticsImpl_Factory(provider);
    }

    public static FuelAnalyticsImpl newInstance(FenronorManager fenronorManager) {
        return new FuelAnalyticsImpl(fenronorManager);
    }
}
