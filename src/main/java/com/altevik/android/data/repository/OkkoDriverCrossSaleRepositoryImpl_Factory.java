/*
 * Builds OkkoDriverCrossSaleRepositoryImpl from a remote source and the shared-preferences
 * manager. The constructor and create() store the providers, and they are read only inside get(),
 * which passes both values to newInstance(). No instance is kept, so repeated get() calls build
 * separate repositories.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.sorce_kt.OkkoDriverCrossSaleRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoDriverCrossSaleRepositoryImpl_Factory implements Factory<OkkoDriverCrossSaleRepositoryImpl> {
    private final Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    public OkkoDriverCrossSaleRepositoryImpl_Factory(
            Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
        this.remoteSourceProvider = remoteSourceProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    }

    @Override
    public OkkoDriverCrossSaleRepositoryImpl get() {
        // The remote source comes first and the preferences second, as the repository constructor
        // expects; swapping them would not compile, since the types differ.
        return newInstance(remoteSourceProvider.get(), sharedPrefsDataManagerProvider.get());
    }

    public static OkkoDriverCrossSaleRepositoryImpl_Factory create(
            Provider<OkkoDriverCrossSaleRemoteSource> remoteSourceProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider) {
        return new OkkoDriverCrossSaleRepositoryImpl_Factory(remoteSourceProvider, sharedPrefsDataManagerProvider);
    }

    /**
     * Lets code that already holds both dependencies build the repository without wrapping them in
     * providers.
     */
    public static OkkoDriverCrossSaleRepositoryImpl newInstance(
            OkkoDriverCrossSaleRemoteSource remoteSource,
            SharedPrefsDataManager sharedPrefsDataManager) {
        return new OkkoDriverCrossSaleRepositoryImpl(remoteSource, sharedPrefsDataManager);
    }
}
