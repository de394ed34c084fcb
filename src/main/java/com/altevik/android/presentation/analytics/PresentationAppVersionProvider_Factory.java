/*
 * Dagger factory that builds a PresentationAppVersionProvider from a VersionName taken from an
 * injected provider.
 */
package com.altevik.android.presentation.analytics;

import com.altevik.android.data.models.VersionName;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresentationAppVersionProvider_Factory implements Factory<PresentationAppVersionProvider> {
    private final Provider<VersionName> versionNameHolderProvider;

    /**
     * The provider is queried on every get, so each result is new. Whether results share one
     * VersionName depends on the provider's scope.
     */
    @Override
    public PresentationAppVersionProvider get() {
        return newInstance(this.versionNameHolderProvider.get());
    }

    public PresentationAppVersionProvider_Factory(Provider<VersionName> provider) {
        this.versionNameHolderProvider = provider;
    }

    /**
     * create builds a new factory for each call instead of returning a shared one.
     */
    public static PresentationAppVersionProvider_Factory create(Provider<VersionName> provider) {
        return new PresentationAppVersionProvider_Factory(provider);
    }

    public static PresentationAppVersionProvider newInstance(VersionName versionName) {
        return new PresentationAppVersionProvider(versionName);
    }
}
