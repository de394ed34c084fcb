/*
 * Provides AuthTwoFAEntityMapper to Dagger. The holder class creates the single factory the first
 * time create() is called. get() and newInstance() build a new mapper on every call.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AuthTwoFAEntityMapper_Factory implements Factory<AuthTwoFAEntityMapper> {
    @Override
    public AuthTwoFAEntityMapper get() {
        return newInstance();
    }

    public static AuthTwoFAEntityMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthTwoFAEntityMapper newInstance() {
        return new AuthTwoFAEntityMapper();
    }

    private static final class InstanceHolder {
        private static final AuthTwoFAEntityMapper_Factory INSTANCE = new AuthTwoFAEntityMapper_Factory();
    }
}
