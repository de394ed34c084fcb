/*
 * Factory for LogcatLoggerImpl, which needs no dependencies. create() returns one shared factory
 * held in a lazily loaded holder class, while get() still builds a new logger on every call.
 */
package com.altevik.android.data.logger;

import dagger.internal.Factory;

public final class LogcatLoggerImpl_Factory implements Factory<LogcatLoggerImpl> {
    @Override
    public LogcatLoggerImpl get() {
        return newInstance();
    }

    public static LogcatLoggerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LogcatLoggerImpl newInstance() {
        return new LogcatLoggerImpl();
    }

    private static final class InstanceHolder {
        private static final LogcatLoggerImpl_Factory INSTANCE = new LogcatLoggerImpl_Factory();
    }
}
