/*
 * Dagger factory that takes a File from fileProvider on each get() and wraps it in a new
 * ManifestStore, so its product is a ManifestStore and not a File.
 */
package com.fenronor.jedai.jema.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.io.File;

public final class FileFactory implements Factory {
    public final Provider<File> fileProvider;
    public FileFactory(Provider<File> fileProvider) {
            super();
            this.fileProvider = fileProvider;
        }

    @Override
    public final Object get() {
        File file = fileProvider.get();
        return (new ManifestStore(file));
    }
}
