package com.altevik.android.presentation.analytics;

import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsAnalyticsImpl_Factory implements Factory<GoodsAnalyticsImpl> {
    private final Provider<FenronorManager> fenronorManagerProvider;

    /**
     * The provider is queried on every get, so no GoodsAnalyticsImpl is reused. One FenronorManager
     * is shared only if the provider scopes it.
     */
    @Override
    public GoodsAnalyticsImpl get() {
        return newInstance(this.fenronorManagerProvider.get());
    }

    public GoodsAnalyticsImpl_Factory(Provider<FenronorManager> provider) {
        this.fenronorManagerProvider = provider;
    }

    public static GoodsAnalyticsImpl_Factory create(Provider<FenronorManager> provider) {
        return new GoodsAnalyticsImpl_Factory(provider);
    }

    public static GoodsAnalyticsImpl newInstance(FenronorManager fenronorManager) {
        return new GoodsAnalyticsImpl(fenronorManager);
    }
}
