/*
 * Lets Dagger obtain AuthorizedDeviceEntityDataMapper. create() returns one factory instance that
 * InstanceHolder builds when it is first accessed. get() delegates to newInstance(), which
 * constructs a new mapper each time.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class AuthorizedDeviceEntityDataMapper_Factory implements Factory<AuthorizedDeviceEntityDataMapper> {
    @Override
    public AuthorizedDeviceEntityDataMapper get() {
        return newInstance();
    }

    public static AuthorizedDeviceEntityDataMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AuthorizedDeviceEntityDataMapper newInstance() {
        return new AuthorizedDeviceEntityDataMapper();
    }

    private static final class InstanceHolder {
        private static final AuthorizedDeviceEntityDataMapper_Factory INSTANCE = new AuthorizedDeviceEntityDataMapper_Factory();
    }
}
