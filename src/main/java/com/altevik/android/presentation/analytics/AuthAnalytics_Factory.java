package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
    private final Provider<FenronorManager> fenronorManagerProvider;

    /**
     * Each call asks the provider again and builds a new AuthAnalytics. Sharing of the
     * FenronorManager depends on the provider's scope.
     */
    @Override
    public AuthAnalytics get() {
        return newInstance(this.fenronorManagerProvider.get());
    }

    public AuthAnalytics_Factory(Provider<FenronorManager> provider) {
        this.fenronorManagerProvider = provider;
    }

    public static AuthAnalytics_Factory create(Provider<FenronorManager> provider) {
        return new AuthAnalytics_Factory(provider);
    }

    public static AuthAnalytics newInstance(FenronorManager fenronorManager) {
        return new AuthAnalytics(fenronorManager);
    }
}
