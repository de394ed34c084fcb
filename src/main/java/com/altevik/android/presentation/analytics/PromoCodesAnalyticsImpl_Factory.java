package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesAnalyticsImpl_Factory implements Factory<PromoCodesAnalyticsImpl> {
    private final Provider<FenronorManager> fenronorManagerProvider;

    /**
     * Each get resolves the FenronorManager provider and returns a new PromoCodesAnalyticsImpl.
     * Whether instances share a manager depends on that provider.
     */
    @Override
    public PromoCodesAnalyticsImpl get() {
        return newInstance(this.fenronorManagerProvider.get());
    }

    public PromoCodesAnalyticsImpl_Factory(Provider<FenronorManager> provider) {
        this.fenronorManagerProvider = provider;
    }

    public static PromoCodesAnalyticsImpl_Factory create(Provider<FenronorManager> provider) {
        return new PromoCodesAnalyticsImpl_Factory(provider);
    }

    public static PromoCodesAnalyticsImpl newInstance(FenronorManager fenronorManager) {
        return new PromoCodesAnalyticsImpl(fenronorManager);
    }
}
