/*
 * Factory for TermsRepositoryImpl, built from the term mapper, the TermDbDataSource and the terms
 * API source. The constructor and create() only store the three providers. get() takes one value
 * from each, in the order the repository constructor expects, and passes them to newInstance(). No
 * instance is kept, so every get() makes a new repository.
 */
package com.altevik.android.data.repository;

import com.altevik.android.data.api.source.TermsApiDataSource;
import com.altevik.android.data.db.source.TermDbDataSource;
import com.altevik.android.data.entity.mapper.TermEntityDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsRepositoryImpl_Factory implements Factory<TermsRepositoryImpl> {
    private final Provider<TermEntityDataMapper> mapperProvider;

    /**
     * Named for the local source; it supplies the TermDbDataSource that the repository hands to
     * its base class as the database source.
     */
    private final Provider<TermDbDataSource> localSourceProvider;

    private final Provider<TermsApiDataSource> termsApiDataSourceProvider;

    public TermsRepositoryImpl_Factory(Provider<TermEntityDataMapper> mapperProvider,
            Provider<TermDbDataSource> localSourceProvider,
            Provider<TermsApiDataSource> termsApiDataSourceProvider) {
        this.mapperProvider = mapperProvider;
        this.localSourceProvider = localSourceProvider;
        this.termsApiDataSourceProvider = termsApiDataSourceProvider;
    }

    @Override
    public TermsRepositoryImpl get() {
        return newInstance(mapperProvider.get(), localSourceProvider.get(), termsApiDataSourceProvider.get());
    }

    public static TermsRepositoryImpl_Factory create(Provider<TermEntityDataMapper> mapperProvider,
            Provider<TermDbDataSource> localSourceProvider,
            Provider<TermsApiDataSource> termsApiDataSourceProvider) {
        return new TermsRepositoryImpl_Factory(mapperProvider, localSourceProvider, termsApiDataSourceProvider);
    }

    /**
     * Sharing the package lets this reach the package-private TermsRepositoryImpl constructor,
     * which is why construction goes through here.
     */
    public static TermsRepositoryImpl newInstance(TermEntityDataMapper mapper,
            TermDbDataSource localDataSource, TermsApiDataSource termsApiDataSource) {
        return new TermsRepositoryImpl(mapper, localDataSource, termsApiDataSource);
    }
}
