/*
 * Builds FileLoggerImpl from a LogcatLogger and a Writer, each drawn from its provider at get()
 * time. Writer here is this package's own Writer type, not java.io.Writer, since no java.io import
 * is present. newInstance() lets code that holds both objects skip the providers.
 */
package com.altevik.android.data.logger;

import com.altevik.android.domain.logging.LogcatLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileLoggerImpl_Factory implements Factory<FileLoggerImpl> {
    private final Provider<LogcatLogger> loggerProvider;

    private final Provider<Writer> writerProvider;

    public FileLoggerImpl_Factory(Provider<LogcatLogger> loggerProvider,
            Provider<Writer> writerProvider) {
        this.loggerProvider = loggerProvider;
        this.writerProvider = writerProvider;
    }

    @Override
    public FileLoggerImpl get() {
        return newInstance(loggerProvider.get(), writerProvider.get());
    }

    public static FileLoggerImpl_Factory create(Provider<LogcatLogger> loggerProvider,
            Provider<Writer> writerProvider) {
        return new FileLoggerImpl_Factory(loggerProvider, writerProvider);
    }

    public static FileLoggerImpl newInstance(LogcatLogger logger, Writer writer) {
        return new FileLoggerImpl(logger, writer);
    }
}
