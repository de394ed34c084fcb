/*
 * Builds OkkoDriverRepositoryImpl from three dependencies: the driver remote source, the
 * OkkoDriver database source and the shared-preferences manager. The constructor and create()
 * store a provider for each. get() draws one value from every provider per call and forwards them
 * to newInstance(), which calls the repository constructor. Unlike the payment and Toka factories
 * beside it, this one uses no TrustedDeviceUtil.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.OkkoDriverRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverRepositoryImpl_Factory implements Factory<OkkoDriverRepositoryImpl> {
    private final Provider<OkkoDriverRemoteSource> remoteSourceProvider;

    private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

    public OkkoDriverRepositoryImpl_Factory(Provider<OkkoDriverRemoteSource> remoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.dataBaseSourceProvider = dataBaseSourceProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public OkkoDriverRepositoryImpl get() {
        // Every get() queries all three providers again, so a new repository is built each time,
        // even if the providers return shared dependencies.
        return newInstance(remoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get());
    }

    public static OkkoDriverRepositoryImpl_Factory create(
            Provider<OkkoDriverRemoteSource> remoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        return new OkkoDriverRepositoryImpl_Factory(remoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider);
    }

    /**
     * Takes the same three arguments in the same order as the repository constructor and is what
     * get() delegates to.
     */
    public static OkkoDriverRepositoryImpl newInstance(OkkoDriverRemoteSource remoteSource,
            OkkoDriverDbSource dataBaseSource, SharedPrefsDataManager sharedPrefsManager) {
        return new OkkoDriverRepositoryImpl(remoteSource, dataBaseSource, sharedPrefsManager);
    }
}
