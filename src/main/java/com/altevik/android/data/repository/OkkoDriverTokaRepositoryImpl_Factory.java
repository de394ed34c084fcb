/*
 * Supplies OkkoDriverTokaRepositoryImpl, the widest of these repository factories, with five
 * dependencies: the payment remote source, the Toka remote source, the OkkoDriver database source,
 * the shared-preferences manager and TrustedDeviceUtil. Each dependency has its own Provider
 * field, set once in the constructor, and create() is a static shortcut to that constructor. get()
 * resolves all five and hands them to newInstance(). Nothing is cached between calls.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.api.sorce_kt.OkkoDriverPaymentRemoteSource;
import com.altevik.android.data.api.sorce_kt.OkkoDriverTokaRemoteSource;
import com.altevik.android.data.db_kt.okko_driver.OkkoDriverDbSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverTokaRepositoryImpl_Factory implements Factory<OkkoDriverTokaRepositoryImpl> {
    /**
     * The payment remote source is also a dependency of the payment repository; here it sits next
     * to the Toka remote source, so the Toka repository receives both remote sources.
     */
    private final Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider;

    private final Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider;

    private final Provider<OkkoDriverDbSource> dataBaseSourceProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

    private final Provider<TrustedDeviceUtil> deviceUtilProvider;

    public OkkoDriverTokaRepositoryImpl_Factory(
            Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider,
            Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
            Provider<TrustedDeviceUtil> deviceUtilProvider) {
        this.paymentRemoteSourceProvider = paymentRemoteSourceProvider;
        this.tokaRemoteSourceProvider = tokaRemoteSourceProvider;
        this.dataBaseSourceProvider = dataBaseSourceProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
        this.deviceUtilProvider = deviceUtilProvider;
    }

    @Override
    public OkkoDriverTokaRepositoryImpl get() {
        // All five dependency types differ, so passing them in the wrong order would fail to
        // compile rather than inject the wrong object.
        return newInstance(paymentRemoteSourceProvider.get(), tokaRemoteSourceProvider.get(), dataBaseSourceProvider.get(), sharedPrefsManagerProvider.get(), deviceUtilProvider.get());
    }

    public static OkkoDriverTokaRepositoryImpl_Factory create(
            Provider<OkkoDriverPaymentRemoteSource> paymentRemoteSourceProvider,
            Provider<OkkoDriverTokaRemoteSource> tokaRemoteSourceProvider,
            Provider<OkkoDriverDbSource> dataBaseSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsManagerProvider,
            Provider<TrustedDeviceUtil> deviceUtilProvider) {
        return new OkkoDriverTokaRepositoryImpl_Factory(paymentRemoteSourceProvider, tokaRemoteSourceProvider, dataBaseSourceProvider, sharedPrefsManagerProvider, deviceUtilProvider);
    }

    /**
     * Static construction path that get() also uses; callers holding all five objects can call it
     * directly.
     */
    public static OkkoDriverTokaRepositoryImpl newInstance(
            OkkoDriverPaymentRemoteSource paymentRemoteSource,
            OkkoDriverTokaRemoteSource tokaRemoteSource, OkkoDriverDbSource dataBaseSource,
            SharedPrefsDataManager sharedPrefsManager, TrustedDeviceUtil deviceUtil) {
        return new OkkoDriverTokaRepositoryImpl(paymentRemoteSource, tokaRemoteSource, dataBaseSource, sharedPrefsManager, deviceUtil);
    }
}
