/*
 * Builds this package's Writer from an Android Context taken from its provider on each get(). The
 * factory holds no other state, so every call yields a new Writer bound to whatever Context the
 * provider returns.
 */
package com.altevik.android.data.logger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Writer_Factory implements Factory<Writer> {
    private final Provider<Context> contextProvider;

    public Writer_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Writer get() {
        return newInstance(contextProvider.get());
    }

    public static Writer_Factory create(Provider<Context> contextProvider) {
        return new Writer_Factory(contextProvider);
    }

    public static Writer newInstance(Context context) {
        return new Writer(context);
    }
}
