package com.altevik.android.presentation.analytics;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.fenronor.FenronorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverAnalyticsImpl_Factory implements Factory<OkkoDriverAnalyticsImpl> {
    private final Provider<FenronorManager> fenronorManagerProvider;
    private final Provider<SharedPrefsDataManager> sharedPreferencesProvider;

    @Override
    public OkkoDriverAnalyticsImpl get() {
        // The prefs provider is queried before the FenronorManager provider, following the
        // constructor's parameter order. Both are resolved again on every call.
        return newInstance(this.sharedPreferencesProvider.get(), this.fenronorManagerProvider.get());
    }

    /**
     * provider supplies the prefs manager and provider2 the FenronorManager. Swapping them at a call
     * site fails to compile because the type arguments differ.
     */
    public OkkoDriverAnalyticsImpl_Factory(Provider<SharedPrefsDataManager> provider, Provider<FenronorManager> provider2) {
        this.sharedPreferencesProvider = provider;
        this.fenronorManagerProvider = provider2;
    }

    public static OkkoDriverAnalyticsImpl_Factory create(Provider<SharedPrefsDataManager> provider, Provider<FenronorManager> provider2) {
        return new OkkoDriverAnalyticsImpl_Factory(provider, provider2);
    }

    public static OkkoDriverAnalyticsImpl newInstance(SharedPrefsDataManager sharedPrefsDataManager, FenronorManager fenronorManager) {
        return new OkkoDriverAnalyticsImpl(sharedPrefsDataManager, fenronorManager);
    }
}
