/*
 * Dagger factory that holds four providers. On each get it pulls one value from every provider, in
 * constructor order, and passes them to a new CopyByteArrayTask. The constructor is private, so
 * instances come only from create, which caches nothing and returns a new factory on every call.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.core.reporter.MetaDataGenerator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CopyByteArrayFactory implements Factory {

    private final Provider<Context> contextProvider;
    private final Provider<GzipDecompressor> fileProvider;
    private final Provider<MetaDataGenerator> generatorProvider;
    private final Provider<MandatoryReportIds> idsProvider;

    private CopyByteArrayFactory(Provider<Context> provider, Provider<GzipDecompressor> provider2, Provider<MetaDataGenerator> provider3, Provider<MandatoryReportIds> provider4) {
        this.contextProvider = provider;
        this.fileProvider = provider2;
        this.generatorProvider = provider3;
        this.idsProvider = provider4;
    }

    public static CopyByteArrayFactory create(Provider<Context> provider, Provider<GzipDecompressor> provider2, Provider<MetaDataGenerator> provider3, Provider<MandatoryReportIds> provider4) {
        return new CopyByteArrayFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Providers are queried when get runs, not when the factory is built. Each task therefore
        // receives whatever the providers supply at that moment.
        return new CopyByteArrayTask(this.contextProvider.get(),
                this.fileProvider.get(),
                this.generatorProvider.get(),
                this.idsProvider.get());
    }
}
