/*
 * Dagger factory for PermissionsHelper: create stores the context provider, and each get() reads
 * it and builds a new helper through newInstance.
 */
package com.altevik.android.presentation.toolbox.helper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {

    private final Provider<Context> contextProvider;

    @Override
    public PermissionsHelper get() {
        return newInstance(contextProvider.get());
    }

    public PermissionsHelper_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PermissionsHelper_Factory create(Provider<Context> contextProvider) {
        return new PermissionsHelper_Factory(contextProvider);
    }

    public static PermissionsHelper newInstance(Context context) {
        return new PermissionsHelper(context);
    }
}
