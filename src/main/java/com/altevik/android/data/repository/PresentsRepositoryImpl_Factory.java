/*
 * Builds PresentsRepositoryImpl objects for Dagger from four providers: the mapper, the API
 * source, the database source and the shared preferences manager. get() asks each provider for a
 * value and passes them to newInstance, which calls the repository constructor. create does the
 * same job as the constructor, and no state is kept besides the providers.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.PresentApiDataSource;
import com.altevik.android.data.db.source.PresentDbDateSource;
import com.altevik.android.data.entity.mapper.PresentEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Quiets the raw-type and unchecked warnings that can come from Dagger's generic Factory and
 * Provider types.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PresentsRepositoryImpl_Factory implements Factory<PresentsRepositoryImpl> {
    // Providers are stored instead of values, so dependencies are created only when get() is
    // called.
    private final Provider<PresentEntityDataMapper> mapperProvider;

    private final Provider<PresentApiDataSource> apiDataSourceProvider;

    private final Provider<PresentDbDateSource> dbDataSourceProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsManagerProvider;

    // Only stores the providers; nothing is resolved at this point.
    public PresentsRepositoryImpl_Factory(Provider<PresentEntityDataMapper> mapperProvider,
                                          Provider<PresentApiDataSource> apiDataSourceProvider,
                                          Provider<PresentDbDateSource> dbDataSourceProvider,
                                          Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        this.mapperProvider = mapperProvider;
        this.apiDataSourceProvider = apiDataSourceProvider;
        this.dbDataSourceProvider = dbDataSourceProvider;
        this.sharedPrefsManagerProvider = sharedPrefsManagerProvider;
    }

    @Override
    public PresentsRepositoryImpl get() {
        // Values are passed by position, in the order mapper, API source, database source,
        // preferences manager, which must match newInstance and the repository constructor.
        return newInstance(mapperProvider.get(), apiDataSourceProvider.get(), dbDataSourceProvider.get(), sharedPrefsManagerProvider.get());
    }

    // Static way to build the factory; it takes the same four providers in the same order as the
    // constructor.
    public static PresentsRepositoryImpl_Factory create(Provider<PresentEntityDataMapper> mapperProvider,
                                                        Provider<PresentApiDataSource> apiDataSourceProvider,
                                                        Provider<PresentDbDateSource> dbDataSourceProvider,
                                                        Provider<SharedPrefsDataManager> sharedPrefsManagerProvider) {
        return new PresentsRepositoryImpl_Factory(mapperProvider, apiDataSourceProvider, dbDataSourceProvider, sharedPrefsManagerProvider);
    }

    // Builds the repository directly from ready values, with no providers involved.
    public static PresentsRepositoryImpl newInstance(PresentEntityDataMapper mapper,
                                                     PresentApiDataSource apiDataSource,
                                                     PresentDbDateSource dbDataSource,
                                                     SharedPrefsDataManager sharedPrefsManager) {
        return new PresentsRepositoryImpl(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }
}
