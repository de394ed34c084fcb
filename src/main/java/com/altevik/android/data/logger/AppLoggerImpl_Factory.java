/*
 * Supplies AppLoggerImpl instances built from a Logcat logger and a file logger. The factory keeps
 * one provider for each and queries them only inside get(), which forwards both results to
 * newInstance(). create() and the constructor only store the providers, so no logger is built
 * until get() runs.
 */
package com.altevik.android.data.logger;

import com.altevik.android.domain.logging.FileLogger;
import com.altevik.android.domain.logging.LogcatLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLoggerImpl_Factory implements Factory<AppLoggerImpl> {
    private final Provider<LogcatLogger> logcatLoggerProvider;

    private final Provider<FileLogger> fileLoggerProvider;

    public AppLoggerImpl_Factory(Provider<LogcatLogger> logcatLoggerProvider,
            Provider<FileLogger> fileLoggerProvider) {
        this.logcatLoggerProvider = logcatLoggerProvider;
        this.fileLoggerProvider = fileLoggerProvider;
    }

    @Override
    public AppLoggerImpl get() {
        // The Logcat logger is fetched first, then the file logger, matching the AppLoggerImpl
        // constructor order.
        return newInstance(logcatLoggerProvider.get(), fileLoggerProvider.get());
    }

    public static AppLoggerImpl_Factory create(Provider<LogcatLogger> logcatLoggerProvider,
            Provider<FileLogger> fileLoggerProvider) {
        return new AppLoggerImpl_Factory(logcatLoggerProvider, fileLoggerProvider);
    }

    public static AppLoggerImpl newInstance(LogcatLogger logcatLogger, FileLogger fileLogger) {
        return new AppLoggerImpl(logcatLogger, fileLogger);
    }
}
