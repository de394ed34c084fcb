/*
 * Factory for OkkoDriverPaymentRepositoryImpl, which depends on four objects: the payment remote
 * source, the OkkoDriver database source, the shared-preferences manager and TrustedDeviceUtil.
 * Each has its own Provider field. create() and the constructor only store them, and get()
 * resolves all four in one call and passes them on to newInstance(). Nothing is cached, so each
 * get() builds a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverPaymentRepositoryImpl_Factory implements Factory<OkkoDriverPaymentRepositoryImpl> {
    private final Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider;

    /**
     * The same OkkoDriverDbSource type is also injected by the driver and Toka repository
     * factories in this package; whether they share one instance depends on how its provider is
     * scoped.
     */
    private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    public OkkoDriverPaymentRepositoryImpl_Factory(
            Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.dataBaseSourceProvider = dataBaseSourceProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    }

    @Override
    public OkkoDriverPaymentRepositoryImpl get() {
        // Providers are queried left to right in constructor order; if any provider throws, no
        // repository is built and the error reaches the caller.
        return newInstance(remoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get(), trustedDeviceUtilProvider.get());
    }

    public static OkkoDriverPaymentRepositoryImpl_Factory create(
            Provider<OkkoDriverPaymentRemoteSource> remoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider) {
        return new OkkoDriverPaymentRepositoryImpl_Factory(remoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider, trustedDeviceUtilProvider);
    }

    /**
     * Direct construction path for callers that already hold all four dependencies; get()
     * delegates here as well.
     */
    public static OkkoDriverPaymentRepositoryImpl newInstance(
            OkkoDriverPaymentRemoteSource remoteSource, OkkoDriverDbSource dataBaseSource,
            SharedPrefsDataManager sharedPrefsManager, TrustedDeviceUtil trustedDeviceUtil) {
        return new OkkoDriverPaymentRepositoryImpl(remoteSource, dataBaseSource, sharedPrefsManager, trustedDeviceUtil);
    }
}
